/*
 * Fills the home fragment's random-card list from a server reply. It shows the list section, stops
 * the refresh spinner, parses the JSON array into FuCardInfo objects and replaces the adapter's
 * data.
 */
package com.dorremex.fule.ui.home;

import android.view.View;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.model.FuCardInfo;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class HomeDataCallback implements ResponseCallback {
  final HomeFragment homeFragment;

  HomeDataCallback(HomeFragment homeFragment) {
    this.homeFragment = homeFragment;
  }

  @Override
  public final void onSuccess(JsonElement returnValue, String msg) {
    if (homeFragment.mRvRandom == null) return; // the view is gone
    homeFragment.mRlRandom.setVisibility(View.VISIBLE);
    homeFragment.mRvRandom.setVisibility(View.VISIBLE);
    homeFragment.mSwipeHome.setRefreshing(false);
    Gson gson = new Gson();
    ArrayList<FuCardInfo> addCards = gson.fromJson(returnValue, new FuCardListToken(this).getType());
    // Clearing before adding replaces the old cards instead of appending, so repeated refreshes
    // never duplicate entries. notifyDataSetChanged then redraws from the shared list.
    homeFragment.randomCards.clear();
    homeFragment.randomCards.addAll(addCards);
    homeFragment.randomAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onError(int statusCode, String errorMsg) {
    LogUtil.log(errorMsg + "statusCode" + statusCode);
  }
}
