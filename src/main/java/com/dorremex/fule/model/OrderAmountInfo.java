/*
 * Plain data holder for four order counts: allOrder plus waitDelivery, takeDelivery and
 * sureDelivery. Accessors are unchecked getters and setters, and nothing here ties the three
 * delivery counts to allOrder, so any sum relation is up to whoever fills it.
 */
package com.dorremex.fule.model;

public class OrderAmountInfo {
    private int allOrder;
    private int waitDelivery;
    private int takeDelivery;
    private int sureDelivery;


    public int getAllOrder() {
        return allOrder;
    }

    public void setAllOrder(int allOrder) {
        this.allOrder = allOrder;
    }

    public int getWaitDelivery() {
        return waitDelivery;
    }

    public void setWaitDelivery(int waitDelivery) {
        this.waitDelivery = waitDelivery;
    }

    public int getTakeDelivery() {
        return takeDelivery;
    }

    public void setTakeDelivery(int takeDelivery) {
        this.takeDelivery = takeDelivery;
    }

    public int getSureDelivery() {
        return sureDelivery;
    }

    public void setSureDelivery(int sureDelivery) {
        this.sureDelivery = sureDelivery;
    }
}
