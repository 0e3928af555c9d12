/*
 * When the grid reaches its end, moves FuMoreActivity to the next page and requests it;
 * MoreDataCallback undoes the step if the load fails.
 */
package com.dorremex.fule.ui.grabfu;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class MoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final FuMoreActivity activity;

  MoreLoadMoreListener(FuMoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLoadMoreRequested() {
      activity.page +=1;
      activity.loadData();
  }
}
