/*
 * Each completed swipe-down on the address list reloads it by calling
 * PersonalAddressActivity.loadAddresses.
 */
package com.dorremex.fule.ui.personal;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 地址列表下拉刷新
 */
final class AddressRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PersonalAddressActivity activity;

    AddressRefreshListener(final PersonalAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadAddresses();
    }
}
