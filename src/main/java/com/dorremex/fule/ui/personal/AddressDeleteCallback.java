package com.dorremex.fule.ui.personal;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.result.AddressRefreshEvent;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

/**
 * 删除地址回调
 */
final class AddressDeleteCallback implements ResponseCallback {

    final AddressDeleteDialogListener dialogListener;

    AddressDeleteCallback(final AddressDeleteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Success posts AddressRefreshEvent, which reloads the lists; the reload's callback clears the refresh indicator. Error
     * triggers no reload, so the indicator is cleared here.
     */
    @Override
    public final void onSuccess(JsonElement data, String message) {

        dialogListener.activity.showToast(message);
        EventBus.getDefault().post(new AddressRefreshEvent());

    }

    @Override
    public final void onError(int statusCode, String message) {
        dialogListener.activity.mSwlAddress.setRefreshing(false);
        LogUtil.log(message + "statusCode" + statusCode);
        dialogListener.activity.showToast(message);
    }
}
