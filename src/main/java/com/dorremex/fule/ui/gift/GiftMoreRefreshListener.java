/*
 * On swipe-to-refresh, refresh() runs first, so whatever it resets is in place before loadGifts()
 * issues the request.
 */
package com.dorremex.fule.ui.gift;

import android.support.v4.widget.SwipeRefreshLayout;

final class GiftMoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GiftMoreActivity activity;

    GiftMoreRefreshListener(GiftMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refresh();
        activity.loadGifts();
    }
}
