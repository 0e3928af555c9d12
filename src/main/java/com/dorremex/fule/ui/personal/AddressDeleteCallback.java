package com.dorremex.fule.ui.personal;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.utils.LogUtil;
import com.google.gson.JsonElement;

/**
 * 删除地址回调
 */
final class AddressDeleteCallback implements ResponseCallback {

    final AddressDeleteDialogListener callback;

    AddressDeleteCallback(final AddressDeleteDialogListener callback) {
        this.callback = callback;
    }

    /**
     * Success reloads the list, and the reload's callback clears the refresh indicator. Error
     * triggers no reload, so the indicator is cleared here.
     */
    @Override
    public final void onSuccess(JsonElement data, String message) {

        callback.activity.showToast(message);
        callback.activity.loadAddresses();

    }

    @Override
    public final void onError(int statusCode, String message) {
        callback.activity.mSwlAddress.setRefreshing(false);
        LogUtil.log(message + "statusCode" + statusCode);
        callback.activity.showToast(message);
    }
}
