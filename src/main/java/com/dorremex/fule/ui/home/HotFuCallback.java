/*
 * Loads the hot-card section of the home page. On success it reveals the header and list, stops
 * the spinner, and refills hotCards in place; on error it stops the spinner and logs.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class HotFuCallback implements ResponseCallback {
    final HomeFragment fragment;

    HotFuCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mRvHot == null) return; // the view is gone
        fragment.mRlHotFu.setVisibility(View.VISIBLE);
        fragment.mRvHot.setVisibility(View.VISIBLE);
        // Stopping the spinner here and in onError makes sure a pull-to-refresh ends whether the
        // request succeeds or fails.
        fragment.mSwipeHome.setRefreshing(false);
        ArrayList<com.dorremex.fule.model.FuCardInfo> cards = new Gson().fromJson(response, new HotFuTypeToken(this).getType());
        // hotCards is refilled rather than replaced, because HomeFuCardClickListener2 reads tapped
        // cards from this list by position.
        fragment.hotCards.clear();
        fragment.hotCards.addAll(cards);
        fragment.hotAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int statusCode, String message) {
        if (fragment.mSwipeHome == null) return; // the view is gone
        fragment.mSwipeHome.setRefreshing(false);
        LogUtil.log(message + "statusCode" + statusCode);
    }
}
