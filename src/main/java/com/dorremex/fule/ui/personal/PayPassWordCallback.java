/*
 * Handles the reply to the code request on PersonalPayPassWordActivity. Both outcomes toast the
 * message and dismiss the progress indicator. Only success starts the countdown timer.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

/**
 * 忘记密码页面，获取验证码的回调
 */
final class PayPassWordCallback implements ResponseCallback {

    final PersonalPayPassWordActivity activity;

    PayPassWordCallback(final PersonalPayPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.showToast(message);
        activity.uiHelper.dismiss();
        // Runs only when the server accepted the send, so a failed request leaves the countdown
        // unstarted.
        activity.countDownTimer.start();
    }

    @Override
    public final void onError(int statusCode, String message) {
        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
        activity.uiHelper.dismiss();
    }
}
