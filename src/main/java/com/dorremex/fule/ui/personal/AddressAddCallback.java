/*
 * Handles the server's reply to an add-address request from PersonalAddressAddActivity. Success
 * toasts the message, broadcasts a refresh event and closes the screen. Error logs and toasts, and
 * the screen stays open.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.result.AddressRefreshEvent;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加地址回调
 */
final class AddressAddCallback implements ResponseCallback {

    final PersonalAddressAddActivity activity;

    AddressAddCallback(final PersonalAddressAddActivity activity) {
        this.activity = activity;
    }

    /**
     * AddressRefreshEvent is posted before finish so screens listening on EventBus can reload.
     */
    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.showToast(message);
        EventBus.getDefault().post(new AddressRefreshEvent());
        activity.finish();
    }

    @Override
    public final void onError(int statusCode, String message) {
        // Message and status code are joined with no separator, so a reply of "bad input" with
        // code 400 logs as "bad inputstatusCode400".
        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
    }
}
