/*
 * Handles the reply to the SMS-code request. On success it logs the data, toasts the server
 * message and starts the dialog's 120-second countdown. On failure it logs and toasts the error,
 * and the countdown does not start.
 */
package com.dorremex.fule.ui.view;

import android.widget.Toast;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

final class SmsCallback implements ResponseCallback {
    final VerifyCodeDialog dialog;

    SmsCallback(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        LogUtil.log(data.toString());
        Toast.makeText(this.dialog.activity, message, Toast.LENGTH_SHORT).show();
        this.dialog.timer.start();
    }

    @Override
    public final void onError(int statusCode, String errMsg) {
        LogUtil.log(errMsg + "statusCode" + statusCode);
        Toast.makeText(this.dialog.activity, errMsg, Toast.LENGTH_SHORT).show();
    }
}
