/*
 * On a pull-to-refresh gesture, resets the activity's page counter through resetPageNo and
 * reloads. When the counter reads 1, CollectDataCallback replaces the list rather than appending
 * to it.
 */
package com.dorremex.fule.ui.personal;

import android.support.v4.widget.SwipeRefreshLayout;

final class CollectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersonalCollectActivity activity;

    CollectRefreshListener(PersonalCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        PersonalCollectActivity.resetPageNo(this.activity);
        this.activity.loadData();
    }
}
