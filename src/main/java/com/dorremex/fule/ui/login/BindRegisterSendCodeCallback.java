/*
 * Handles a send-code reply for LoginBindRegisterActivity. Success logs the data, toasts the
 * server message, hides uiHelper and starts the activity's countDownTimer. Failure logs, toasts
 * the error and hides uiHelper.
 */
package com.dorremex.fule.ui.login;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

final class BindRegisterSendCodeCallback implements ResponseCallback {

    final LoginBindRegisterActivity activity;

    BindRegisterSendCodeCallback(LoginBindRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        LogUtil.log(data.toString());
        activity.showToast(message);
        activity.uiHelper.dismiss();
        // Only a successful reply starts the timer; the error path never starts it.
        activity.countDownTimer.start();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
        activity.uiHelper.dismiss();
    }
}
