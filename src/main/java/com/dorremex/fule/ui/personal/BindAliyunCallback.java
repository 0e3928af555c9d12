/*
 * Handles the reply to the verification-code request on PersonalBindAliyunActivity. Either way the
 * progress indicator is dismissed and the message toasted. The countdown starts only on success.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

/**
 * 发送验证码回调
 */
final class BindAliyunCallback implements ResponseCallback {

    final PersonalBindAliyunActivity activity;

    BindAliyunCallback(final PersonalBindAliyunActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final JsonElement data, final String message) {

        LogUtil.log(data.toString());
        activity.showToast(message);
        activity.uiHelper.dismiss();
        // Started only after a successful send; on error the countdown is not started.
        activity.countDownTimer.start();
    }

    @Override
    public final void onError(final int statusCode, final String message) {
        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
        activity.uiHelper.dismiss();
    }
}
