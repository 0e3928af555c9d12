/*
 * Fills the "my gifts" section with at most six gifts. It stops refreshing, parses the list, and
 * if the list is not empty reveals the section and gives the adapter either the whole list or its
 * first six items.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class MyGiftCallback implements ResponseCallback {
    final GiftFragment fragment;

    MyGiftCallback(GiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mRvGift == null) return; // the view is gone
        // stopRefreshing runs before parsing, and onError calls it as well.
        GiftFragment.stopRefreshing(fragment);
        ArrayList<com.dorremex.fule.model.GiftInfo> list = new Gson().fromJson(response, new MyGiftTypeToken(this).getType());
        // When the list is empty, the visibility and the adapter are left as they were.
        if (list.size() != 0) {
            fragment.mRlMyGift.setVisibility(View.VISIBLE);
            fragment.mRvGift.setVisibility(View.VISIBLE);
            // Four gifts are shown as is. Nine gifts go through the loop, which copies indexes 0
            // to 5, so six are shown.
            if (list.size() < 6) {
                fragment.giftAdapter.setNewData(list);
            } else {
                ArrayList<com.dorremex.fule.model.GiftInfo> newList = new ArrayList<>();
                for (int i = 0; i < 6; i += 1) {
                    newList.add(list.get(i));
                }
                fragment.giftAdapter.setNewData(newList);
            }
        }
    }

    @Override
    public final void onError(int statusCode, String message) {
        GiftFragment.stopRefreshing(fragment);
        LogUtil.log(message + "statusCode" + statusCode);
    }
}
