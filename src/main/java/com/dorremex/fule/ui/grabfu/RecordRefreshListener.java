/*
 * Swipe refresh resets FuCardRecordActivity to page 1 and reloads, so RecordDataCallback replaces
 * the rows instead of appending them.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.v4.widget.SwipeRefreshLayout;

final class RecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final FuCardRecordActivity activity;

  RecordRefreshListener(FuCardRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
      activity.page = 1;
      activity.loadData();
  }
}
