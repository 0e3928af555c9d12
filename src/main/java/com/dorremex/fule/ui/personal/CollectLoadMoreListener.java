/*
 * Moves to the next page when the adapter asks for more rows, then reloads. CollectDataCallback
 * appends the result because pageNo is then above 1.
 */
package com.dorremex.fule.ui.personal;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class CollectLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PersonalCollectActivity activity;

    CollectLoadMoreListener(PersonalCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.activity.pageNo++;
        this.activity.loadData();
    }
}
