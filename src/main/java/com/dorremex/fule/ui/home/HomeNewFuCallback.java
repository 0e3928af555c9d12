/*
 * Loads the new-card section of the home page. On success it shows the header and list, ends the
 * pull-to-refresh spinner, and refills the shared newCards list; on error it ends the spinner and
 * logs.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class HomeNewFuCallback implements ResponseCallback {
    final HomeFragment fragment;

    HomeNewFuCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement response, String message) {
        if (fragment.mRvNew == null) return; // the view is gone
        fragment.mRlNewFu.setVisibility(View.VISIBLE);
        fragment.mRvNew.setVisibility(View.VISIBLE);
        // The spinner is stopped here and in onError, so a refresh ends on either outcome.
        fragment.mSwipeHome.setRefreshing(false);
        ArrayList<com.dorremex.fule.model.FuCardInfo> cards = new Gson().fromJson(response, new HomeNewFuTypeToken(this).getType());
        // The same list object is cleared and refilled, which keeps HomeFuCardClickListener's
        // position lookups in step with the redrawn adapter.
        fragment.newCards.clear();
        fragment.newCards.addAll(cards);
        fragment.newAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int statusCode, String message) {
        // onError checks mSwipeHome itself, because it touches only the spinner.
        if (fragment.mSwipeHome == null) return; // the view is gone
        fragment.mSwipeHome.setRefreshing(false);
        LogUtil.log(message + "statusCode" + statusCode);
    }
}
