/*
 * Handles the reply to a pay-password save. Both outcomes close the progress dialog and show the
 * server's message, and only success returns RESULT_OK and finishes.
 */
package com.dorremex.fule.ui.personal;

import android.app.Activity;

import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

final class PersonalPayPassWordCallback implements ResponseCallback {
    final PersonalPayPassWordActivity activity;

    PersonalPayPassWordCallback(PersonalPayPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.uiHelper.dismiss();
        activity.showToast(message);
        // The screen closes only on success.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        activity.uiHelper.dismiss();
        // On error the screen stays open, and no result is set here.
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
    }
}
