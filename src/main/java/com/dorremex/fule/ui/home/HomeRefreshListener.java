/*
 * Calls HomeFragment.loadPackets on a pull-to-refresh. HomeNewFuCallback and HotFuCallback switch
 * the spinner off again.
 */
package com.dorremex.fule.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadPackets();
    }
}
