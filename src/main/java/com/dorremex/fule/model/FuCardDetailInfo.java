/*
 * Holds the detail of one card record: an atid, uhead and nickname, brand name and logo, ad title,
 * mark and image, and an is_get int. Every field is a plain value read and set through its own
 * getter and setter, with no checks, defaults or derived values. Strings stay null and ints stay
 * zero until set.
 */
package com.dorremex.fule.model;

public class FuCardDetailInfo {

    private int atid;
    private String uhead;
    private String nickname;
    private String brand_name;
    private String brand_logo;
    private String ad_title;
    private String ad_mark;
    private String ad_img;
    /**
     * Kept as an int, not a boolean; the class gives its values no meaning of its own.
     */
    private int is_get;

    public int getAtid() {
        return atid;
    }

    public void setAtid(int atid) {
        this.atid = atid;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public String getAd_title() {
        return ad_title;
    }

    public void setAd_title(String ad_title) {
        this.ad_title = ad_title;
    }

    public String getAd_mark() {
        return ad_mark;
    }

    public void setAd_mark(String ad_mark) {
        this.ad_mark = ad_mark;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }
}
