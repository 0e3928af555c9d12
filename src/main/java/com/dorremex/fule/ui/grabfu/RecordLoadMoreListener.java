/*
 * At the end of the list, moves FuCardRecordActivity to the next page and requests it;
 * RecordDataCallback moves page back if that load fails.
 */
package com.dorremex.fule.ui.grabfu;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class RecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final FuCardRecordActivity activity;

  RecordLoadMoreListener(FuCardRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLoadMoreRequested() {
      activity.page += 1;
      activity.loadData();
  }
}
