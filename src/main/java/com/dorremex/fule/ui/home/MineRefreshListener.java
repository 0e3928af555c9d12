/*
 * Calls MineFragment.loadUserData on a pull-to-refresh. MineOrderCallback turns the spinner off on
 * success or error.
 */
package com.dorremex.fule.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;

final class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MineFragment fragment;

    MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadUserData();
    }
}
