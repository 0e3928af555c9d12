package com.dorremex.fule.ui.home;

import android.view.View;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Shows the easy-get section and fills giftAdapter1 with the fetched gifts.
 */
final class GiftListCallback implements ResponseCallback {
    final GiftFragment fragment;

    GiftListCallback(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mRvGift1 == null) return; // the view is gone
        // The section is revealed on success.
        fragment.mRlEasyGet.setVisibility(View.VISIBLE);
        fragment.mRvGift1.setVisibility(View.VISIBLE);
        // stopRefreshing runs on both success and failure, and here it runs before parsing.
        GiftFragment.stopRefreshing(fragment);
        ArrayList<com.dorremex.fule.model.GiftInfo> gifts = new Gson().fromJson(response, new GiftListTypeToken(this).getType());
        fragment.giftAdapter1.setNewData(gifts);
    }

    @Override
    public final void onError(int statusCode, String message) {
        GiftFragment.stopRefreshing(fragment);
        LogUtil.log(message + "statusCode" + statusCode);
    }
}
