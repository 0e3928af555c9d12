/*
 * Fills PersonalAddressActivity's address list from a server reply. The JSON data is parsed into
 * AddressInfo objects and swapped into addressList, and the adapter is told to redraw. Both
 * outcomes stop the pull-to-refresh spinner.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.AddressInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * 解析地址列表回调
 */
final class AddressListCallback implements ResponseCallback {

    final PersonalAddressActivity activity;

    AddressListCallback(final PersonalAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {

        activity.mSwlAddress.setRefreshing(false);
        // Gson reads the generic type from AddressListTypeToken, so elements come back as
        // AddressInfo rather than maps.
        final ArrayList<AddressInfo> dataList = new Gson().fromJson(data.toString(), new AddressListTypeToken(this).getType());
        // The same list object is kept and only its contents replaced, then notifyDataSetChanged
        // redraws every row.
        activity.addressList.clear();
        activity.addressList.addAll(dataList);
        activity.addressAdapter.notifyDataSetChanged();

    }

    @Override
    public final void onError(int statusCode, String message) {
        activity.mSwlAddress.setRefreshing(false);
        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
    }
}
