/*
 * Handles FuMoreActivity's page responses by parsing the JSON array into FuCardInfo items. On page
 * 1 it replaces the grid and ends the refresh spinner; on later pages it appends, and a page size
 * of 10 decides whether more pages remain. On failure it either stops the spinner or moves page
 * back and marks load-more as failed.
 */
package com.dorremex.fule.ui.grabfu;

import com.dorremex.fule.model.FuCardInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class MoreDataCallback implements ResponseCallback {
  final FuMoreActivity activity;

  MoreDataCallback(FuMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(JsonElement jsonElement, String message) {
      ArrayList<FuCardInfo> hotList =  new Gson().fromJson(jsonElement, new FuCardListToken(this).getType());
      if (activity.page == 1) {
          activity.mSwpFu.setRefreshing(false);
          activity.adapter.setNewData(hotList);
          // Fewer than 10 means there is no further page: 7 cards turn load-more off, while
          // exactly 10 keep it on.
          if (hotList.size() < 10) {
              activity.adapter.setEnableLoadMore(false);
          } else {
              activity.adapter.setEnableLoadMore(true);
          }
      } else {
          activity.adapter.addData(hotList);
          if (hotList.size() < 10) {
              // A short later page, say 3 cards, shows the end footer instead of loading again.
              activity.adapter.loadMoreEnd();
          } else {
              activity.adapter.loadMoreComplete();
          }
      }
  }

  @Override
  public final void onError(int code, String message) {
      if (activity.page == 1) {
          activity.mSwpFu.setRefreshing(false);
      } else {
          activity.page -= 1; // the retry asks for the failed page again
          activity.adapter.loadMoreFail();
      }
      LogUtil.log(message + "statusCode" + code);
  }
}
