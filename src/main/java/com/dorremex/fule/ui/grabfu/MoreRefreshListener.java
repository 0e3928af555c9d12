/*
 * On swipe-down, resets FuMoreActivity to page 1 and reloads, so MoreDataCallback replaces the
 * grid instead of appending to it.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.v4.widget.SwipeRefreshLayout;

final class MoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FuMoreActivity activity;

  MoreRefreshListener(FuMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
      activity.page = 1;
      activity.loadData();
  }
}
