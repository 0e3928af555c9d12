/*
 * Handles the reply to the gift exchange request sent by GiftOrderSubmitListener and reaches the
 * activity through that listener. Success posts a RefreshEvent, shows the server message and
 * closes the confirm screen. Failure shows the message and keeps the screen open so the user can
 * retry.
 */
package com.dorremex.fule.ui.gift;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.result.RefreshEvent;
import com.google.gson.JsonElement;
import com.dorremex.fule.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

final class GiftOrderSubmitCallback implements ResponseCallback {
    final GiftOrderSubmitListener parent;

    GiftOrderSubmitCallback(GiftOrderSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        EventBus.getDefault().post(new RefreshEvent());
        parent.activity.uiHelper.dismiss();
        parent.activity.showToast(message);
        parent.activity.finish();
    }

    @Override
    public final void onError(int errorCode, String message) {
        parent.activity.uiHelper.dismiss();
        parent.activity.showToast(message);
        LogUtil.log(message + "statusCode" + errorCode);
    }
}
