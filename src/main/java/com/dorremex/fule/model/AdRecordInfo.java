/*
 * Holds a nickname and two more text fields, header and prop_limit_logo, each read and written
 * only through its own getter and setter, with nothing checked or defaulted.
 */
package com.dorremex.fule.model;

public class AdRecordInfo {

    private String nickname;
    private String header;
    private String prop_limit_logo;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getProp_limit_logo() {
        return prop_limit_logo;
    }

    public void setProp_limit_logo(String prop_limit_logo) {
        this.prop_limit_logo = prop_limit_logo;
    }
}
