/*
 * Applies one page of the paged gift list to GiftMoreActivity. Page 1 replaces the adapter data
 * and stops the swipe spinner, and later pages are appended. A page with fewer than 10 items is
 * treated as the last one, which turns load-more off or marks it ended.
 */
package com.dorremex.fule.ui.gift;

import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class GiftMoreDataCallback implements ResponseCallback {
    final GiftMoreActivity activity;

    GiftMoreDataCallback(GiftMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        Gson gson = new Gson();
        ArrayList<GiftInfo> list = gson.fromJson(data, new GiftListTypeToken(this).getType());
        if (activity.pageNo == 1) {
            activity.mSwpGift.setRefreshing(false);
            activity.adapter.setNewData(list);
            // The page size is 10 here: e.g. 7 items on page 1 means there is no further page, so
            // load-more is disabled; 10 items keeps it on.
            if (list.size() < 10)
                activity.adapter.setEnableLoadMore(false);
            else
                activity.adapter.setEnableLoadMore(true);
        } else {
            activity.adapter.addData(list);
            // E.g. 3 items on page 4 call loadMoreEnd so the adapter stops asking; a full page of
            // 10 calls loadMoreComplete and allows the next request.
            if (list.size() < 10)
                activity.adapter.loadMoreEnd();
            else
                activity.adapter.loadMoreComplete();
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        // A failed first page only stops the spinner, and pageNo stays at 1.
        if (activity.pageNo == 1)
            activity.mSwpGift.setRefreshing(false);
        else {
            activity.pageNo--; // the retry asks for the failed page again
            activity.adapter.loadMoreFail();
        }
        LogUtil.log(message + "statusCode" + errorCode);
    }
}
