/*
 * Pull-to-refresh resets the page counter before loading, so the list callback sees page 1 and
 * replaces the orders instead of appending.
 */
package com.dorremex.fule.ui.personal;

import android.support.v4.widget.SwipeRefreshLayout;

final class PersonalOrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PersonalOrderFragment fragment;

    PersonalOrderRefreshListener(PersonalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.resetPageNo();
        fragment.loadOrders();
    }
}
