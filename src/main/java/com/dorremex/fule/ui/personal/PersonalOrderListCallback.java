/*
 * Merges one page of orders into PersonalOrderFragment. Page 1 stops the refresh spinner and
 * replaces the list, and later pages append. A page of fewer than 10 items stops further loading.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.OrderInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;

final class PersonalOrderListCallback implements ResponseCallback {
    final PersonalOrderFragment fragment;
    PersonalOrderListCallback(PersonalOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        if (fragment.mSwpOrder == null) return; // the view is gone
        Gson gson = new Gson();
        Type type = new PersonalOrderListTypeToken(this).getType();
        ArrayList<OrderInfo> orderList = gson.fromJson(data, type);
        // E.g. a first page of 7 orders turns load-more off. A third page of 10 calls
        // loadMoreComplete so another page can be asked for, while a page of 4 calls loadMoreEnd.
        if (fragment.pageNo == 1) {
            fragment.mSwpOrder.setRefreshing(false);
            fragment.orders.clear();
            if (orderList.size() < 10)
                fragment.orderAdapter.setEnableLoadMore(false);
            else
                fragment.orderAdapter.setEnableLoadMore(true);
        } else {
            if (orderList.size() < 10)
                fragment.orderAdapter.loadMoreEnd();
            else
                fragment.orderAdapter.loadMoreComplete();
        }

        // For page 1 the list was cleared above, so this replaces it; otherwise the page is
        // appended after the existing rows.
        fragment.orders.addAll(orderList);
        fragment.orderAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        if (fragment.mSwpOrder == null) return; // the view is gone
        if (fragment.pageNo == 1)
            fragment.mSwpOrder.setRefreshing(false);
        else {
            fragment.pageNo--; // the retry asks for the failed page again
            fragment.orderAdapter.loadMoreFail();
        }
        LogUtil.log(errorMessage + "statusCode" + statusCode);
    }
}
