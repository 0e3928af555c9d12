package com.dorremex.fule.ui.gift;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.h;
import com.dorremex.fule.ui.login.LoginActivity;

final class LoginDialogListener implements h.i {
    final GiftDetailActivity activity;
    LoginDialogListener(GiftDetailActivity activity){
        this.activity=activity;
    }

    /**
     * Starts LoginActivity from the detail screen; the dialog argument is not used.
     */
    @Override
    public final void a(@NonNull h dialog) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
