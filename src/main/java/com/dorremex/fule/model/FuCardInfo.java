/*
 * Holds a card's int id and its ad_logo string, each with a getter and setter and no checks.
 */
package com.dorremex.fule.model;

public class FuCardInfo {

    private int id;
    private String ad_logo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAd_logo() {
        return ad_logo;
    }

    public void setAd_logo(String ad_logo) {
        this.ad_logo = ad_logo;
    }
}
