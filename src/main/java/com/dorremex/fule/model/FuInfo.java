/*
 * Serializable data holder describing one prop: its id, name, logo string, a float price, a
 * prop_num count and a select_num count. Every accessor reads or writes its field directly with no
 * validation, so values such as negative counts pass through unchanged.
 */
package com.dorremex.fule.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization; with no serialVersionUID
 * declared, the JVM derives one from the class shape.
 */
public class FuInfo implements Serializable {

    private float price;
    private int select_num;
    private int prop_id;
    private int prop_num;
    private String prop_name;
    private String prop_logo;

    public float getPrice(){
        return price;
    }
    public void setPrice(float price){
        this.price = price;
    }

    public int getSelect_num() {
        return select_num;
    }

    public void setSelect_num(int select_num) {
        this.select_num = select_num;
    }

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }

    public int getProp_num() {
        return prop_num;
    }

    public void setProp_num(int prop_num) {
        this.prop_num = prop_num;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getProp_logo() {
        return prop_logo;
    }

    public void setProp_logo(String prop_logo) {
        this.prop_logo = prop_logo;
    }
}
