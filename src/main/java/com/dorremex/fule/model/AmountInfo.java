/*
 * Plain data holder for two integer counts, propNum and collectNum, read and written through
 * unchecked getters and setters.
 */
package com.dorremex.fule.model;

public class AmountInfo {
    private int propNum;
    private int collectNum;


    public int getPropNum() {
        return propNum;
    }

    public void setPropNum(int propNum) {
        this.propNum = propNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }
}
