/*
 * Handles the reply to saving the bound account on PersonalBindAliyunActivity. Success returns
 * RESULT_OK to the caller, stores the account with SpUtils under "aliAccount" and closes the
 * screen. Errors only log and toast.
 */
package com.dorremex.fule.ui.personal;

import android.app.Activity;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonElement;

/**
 * 点击绑定，保存支付宝账号信息
 */
final class BindAliyunSaveCallback implements ResponseCallback {

    final PersonalBindAliyunActivity activity;
    final String account;

    BindAliyunSaveCallback(final PersonalBindAliyunActivity activity, final String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onSuccess(final JsonElement data, final String message) {

        activity.uiHelper.dismiss();
        activity.showToast(message);
        // Set before finish so the starting activity receives RESULT_OK when this one closes.
        activity.setResult(Activity.RESULT_OK);

        // Saves the account captured when this callback was built, not a fresh read of the input
        // field.
        SpUtils.put(activity, "aliAccount", account);
        activity.finish();
    }

    @Override
    public final void onError(final int statusCode, final String message) {

        LogUtil.log(message + "statusCode" + statusCode);
        activity.showToast(message);
        activity.uiHelper.dismiss();
    }
}
