/*
 * Holds the full detail of one order for display. It has brand name and logo, goods name and
 * master image, two prop logos with two exchange counts, the recipient's name, phone and address,
 * post name and number, and delivery and receipt times. Every field is a plain value with its own
 * getter and setter. There is only the default constructor, and nothing is checked.
 */
package com.dorremex.fule.model;

public class OrderDetailInfo {

    private String brand_name;
    private String brand_logo;
    private String goods_name;
    private String goods_master_img;
    private String prop_logo1;
    private String prop_logo2;
    /**
     * Plain ints, zero until set; nothing here ties either count to a prop logo.
     */
    private int exchange_num1;
    private int exchange_num2;
    /**
     * These recipient fields match some AddressInfo fields only by name; the two types share no
     * code.
     */
    private String truename;
    private String telphone;
    private String detail_address;
    /**
     * Both post fields are strings, so leading zeros or letters in a number are kept.
     */
    private String post_name;
    private String post_num;
    /**
     * The times are kept as the strings they were set to, not parsed into dates, so their format
     * is whatever the setter received.
     */
    private String delivery_time;
    private String receipt_time;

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

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_master_img() {
        return goods_master_img;
    }

    public void setGoods_master_img(String goods_master_img) {
        this.goods_master_img = goods_master_img;
    }

    public String getProp_logo1() {
        return prop_logo1;
    }

    public void setProp_logo1(String prop_logo1) {
        this.prop_logo1 = prop_logo1;
    }

    public String getProp_logo2() {
        return prop_logo2;
    }

    public void setProp_logo2(String prop_logo2) {
        this.prop_logo2 = prop_logo2;
    }

    public int getExchange_num1() {
        return exchange_num1;
    }

    public void setExchange_num1(int exchange_num1) {
        this.exchange_num1 = exchange_num1;
    }

    public int getExchange_num2() {
        return exchange_num2;
    }

    public void setExchange_num2(int exchange_num2) {
        this.exchange_num2 = exchange_num2;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getPost_name() {
        return post_name;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    public String getPost_num() {
        return post_num;
    }

    public void setPost_num(String post_num) {
        this.post_num = post_num;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getReceipt_time() {
        return receipt_time;
    }

    public void setReceipt_time(String receipt_time) {
        this.receipt_time = receipt_time;
    }
}
