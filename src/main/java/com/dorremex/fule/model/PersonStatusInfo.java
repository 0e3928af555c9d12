/*
 * Plain data holder for a person's status: four integer bind fields for pay password, Wechat, Ali
 * and address, plus header and nickname strings. Getters and setters copy values straight through
 * with no checks.
 */
package com.dorremex.fule.model;

public class PersonStatusInfo {
    /**
     * The bind fields are ints rather than booleans, and the class never interprets their values;
     * meaning per value is set by whoever fills them.
     */
    private int bindPayPassword;
    private int bindWechat;
    private int bindAli;
    private int bindAddress;
    private String header;
    private String nickname;

    public int getBindPayPassword() {
        return bindPayPassword;
    }

    public void setBindPayPassword(int bindPayPassword) {
        this.bindPayPassword = bindPayPassword;
    }

    public int getBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }

    public int getBindAli() {
        return bindAli;
    }

    public void setBindAli(int bindAli) {
        this.bindAli = bindAli;
    }

    public int getBindAddress() {
        return bindAddress;
    }

    public void setBindAddress(int bindAddress) {
        this.bindAddress = bindAddress;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
