/*
 * Loads the address list for PersonalSelectAddressActivity. JSON data is parsed into AddressInfo
 * objects with SelectAddressTypeToken, swapped into addressList and shown by refreshing the
 * adapter. Errors log and toast, leaving the list as it was.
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
final class SelectAddressCallback implements ResponseCallback {

    final PersonalSelectAddressActivity activity;

    SelectAddressCallback(final PersonalSelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        // The TypeToken supplies the full generic type, so each element is built as an
        // AddressInfo.
        final ArrayList<AddressInfo> dataList = new Gson().fromJson(data.toString(), new SelectAddressTypeToken(this).getType());
        // Contents are replaced in place; an empty JSON array leaves the list empty.
        activity.addressList.clear();
        activity.addressList.addAll(dataList);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(int statusCode, String message) {
        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
    }
}
