/*
 * Describes one gift offer: its own id and a goods_id, goods name and master image, two prop logos
 * and two exchange counts, an is_collect int, and brand name and logo. It implements Serializable
 * so it can be written whole, for example as an Intent extra. Every field is a primitive or a
 * String, so serialization needs no extra code.
 */
package com.dorremex.fule.model;

import java.io.Serializable;

public class GiftInfo implements Serializable {

    private int id;
    private int goods_id;
    private String goods_name;
    private String goods_master_img;
    private String prop_logo1;
    private String prop_logo2;
    /**
     * The two counts and the two logos are separate fields; nothing in the class ties a count to a
     * logo or checks that a count is positive.
     */
    private int exchange_num1;
    private int exchange_num2;
    /**
     * An int, not a boolean; whatever value is set comes back as it is.
     */
    private int is_collect;
    private String brand_name;
    private String brand_logo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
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

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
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
}
