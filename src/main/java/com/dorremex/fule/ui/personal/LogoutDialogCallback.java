/*
 * Runs when the logout dialog's button is pressed. It posts a Result(false) event on the default
 * EventBus, clears the stored preferences through SpUtils, then closes PersonalDataActivity.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

final class LogoutDialogCallback implements MaterialDialog.SingleButtonCallback {
    final PersonalDataActivity activity;

    LogoutDialogCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        EventBus.getDefault().post(new Result(false));
        SpUtils.clear(activity);
        activity.finish();
    }
}
