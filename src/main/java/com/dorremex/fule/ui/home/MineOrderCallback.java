/*
 * Shows the four order counters on the mine page and ends pull-to-refresh. The response is parsed
 * into OrderAmountInfo, and each count is written to its own text view; errors stop the spinner
 * and are logged.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.OrderAmountInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class MineOrderCallback implements ResponseCallback {
    final MineFragment fragment;

    MineOrderCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mSwipeHome == null) return; // the view is gone
        // The spinner is stopped before parsing, and onError stops it as well, so a refresh always
        // ends.
        fragment.mSwipeHome.setRefreshing(false);
        OrderAmountInfo orders = new Gson().fromJson(response.toString(), OrderAmountInfo.class);
        // getAllOrder goes to mTvOrderAll, getSureDelivery to mTvOrderEnd, getTakeDelivery to
        // mTvOrderDelivered, and getWaitDelivery to mTvOrderSend. Appending "" makes the text form
        // of each value.
        fragment.mTvOrderAll.setText(orders.getAllOrder() + "");
        fragment.mTvOrderEnd.setText(orders.getSureDelivery() + "");
        fragment.mTvOrderDelivered.setText(orders.getTakeDelivery() + "");
        fragment.mTvOrderSend.setText(orders.getWaitDelivery() + "");
    }

    @Override
    public final void onError(int statusCode, String message) {
        if (fragment.mSwipeHome == null) return; // the view is gone
        fragment.mSwipeHome.setRefreshing(false);
        LogUtil.log(message + "statusCode" + statusCode);
    }
}
