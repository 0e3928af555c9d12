/*
 * Plain data holder pairing an integer version with a vsersion_msg string, exposed through
 * unchecked getters and setters that keep that spelling.
 */
package com.dorremex.fule.model;

public class AppUpdateInfo {
    private int version;
    private String vsersion_msg;


    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVsersion_msg() {
        return vsersion_msg;
    }

    public void setVsersion_msg(String vsersion_msg) {
        this.vsersion_msg = vsersion_msg;
    }
}
