/*
 * Handles the reply to one page request for the collected-gifts list. Gson parses the JSON into
 * GiftInfo items. A first page replaces the adapter's data and ends the pull-to-refresh; later
 * pages are appended. A page shorter than 10 items is taken to mean that no more pages exist.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.GiftInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class CollectDataCallback implements ResponseCallback {
    final PersonalCollectActivity activity;

    CollectDataCallback(PersonalCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        ArrayList<GiftInfo> list = new Gson().fromJson(data, new CollectGiftListTypeToken(this).getType());
        // pageNo is shared with the load-more and refresh listeners, which change it before
        // loadData runs. A value of 1 means a fresh list.
        if (this.activity.pageNo == 1) {
            this.activity.mSwpGift.setRefreshing(false);
            this.activity.giftAdapter.setNewData(list);
            // Page size is taken as 10. For example, 7 items means the whole list fit in one page,
            // so load-more stays off. Exactly 10 items leaves it on even if no page follows.
            if (list.size() < 10) {
                this.activity.giftAdapter.setEnableLoadMore(false);
            } else {
                this.activity.giftAdapter.setEnableLoadMore(true);
            }
        } else {
            this.activity.giftAdapter.addData(list);
            // A short appended page, such as 3 items, marks the end of the list; a full page of 10
            // lets the next scroll ask for more.
            if (list.size() < 10) {
                this.activity.giftAdapter.loadMoreEnd();
            } else {
                this.activity.giftAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public final void onError(int statusCode, String errMsg) {
        if (this.activity.pageNo == 1) {
            this.activity.mSwpGift.setRefreshing(false);
        } else {
            this.activity.pageNo--; // the retry asks for the failed page again
            this.activity.giftAdapter.loadMoreFail();
        }
        LogUtil.log(errMsg + "statusCode" + statusCode);
    }
}
