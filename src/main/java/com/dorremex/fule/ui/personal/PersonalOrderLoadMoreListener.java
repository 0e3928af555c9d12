/*
 * Advances pageNo before calling loadOrders, so the next page is fetched;
 * PersonalOrderListCallback steps it back if that page fails.
 */
package com.dorremex.fule.ui.personal;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class PersonalOrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PersonalOrderFragment fragment;

    PersonalOrderLoadMoreListener(PersonalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        fragment.pageNo += 1;
        fragment.loadOrders();
    }
}
