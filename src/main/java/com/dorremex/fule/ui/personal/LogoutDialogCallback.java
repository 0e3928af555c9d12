package com.dorremex.fule.ui.personal;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.h;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.util.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Logout: notifies, clears the stored user, then closes the page.
 */
final class LogoutDialogCallback implements h.i {
    final PersonalDataActivity activity;

    LogoutDialogCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(@NonNull h dialog) {
        // Posted before the stored user is cleared.
        EventBus.getDefault().post(new Result(false));
        SpUtils.clearUser(activity);
        activity.finish();
    }
}
