/*
 * Handles a send-code reply for LoginActivity. On success it toasts the server message, hides
 * uiHelper and starts countDownTimer. On failure it logs the status code, toasts the error and
 * hides uiHelper.
 */
package com.dorremex.fule.ui.login;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

final class LoginSendCodeCallback implements ResponseCallback {
    final LoginActivity activity;

    LoginSendCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.showToast(message);
        activity.uiHelper.dismiss();
        // Only a successful reply starts the countdown.
        activity.countDownTimer.start();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
        activity.uiHelper.dismiss();
    }
}
