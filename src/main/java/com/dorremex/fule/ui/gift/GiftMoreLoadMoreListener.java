/*
 * Requests the next page: pageNo is raised before loadGifts so the request asks for the new page,
 * and GiftMoreDataCallback lowers it again on failure.
 */
package com.dorremex.fule.ui.gift;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class GiftMoreLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GiftMoreActivity activity;

    GiftMoreLoadMoreListener(GiftMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        activity.pageNo++;
        activity.loadGifts();
    }
}
