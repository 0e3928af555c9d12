/*
 * Holds the user's profile values: uid, mobile, nickname, header, a level int and ali_account,
 * each with a plain getter and setter. Ints start at zero and strings at null until set. Nothing
 * is checked, so a missing ali_account simply reads back as null.
 */
package com.dorremex.fule.model;

public class PersonalInfo {

    private int uid;
    private String mobile;
    private String nickname;
    private String header;
    private int level;
    private String ali_account;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }
}
