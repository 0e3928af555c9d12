/*
 * Button callback for a MaterialDialog on the gift detail screen that opens LoginActivity. It
 * neither reads which action was pressed nor closes the gift detail screen, so every button given
 * this callback opens login.
 */
package com.dorremex.fule.ui.gift;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.ui.login.LoginActivity;

final class LoginDialogListener implements MaterialDialog.SingleButtonCallback {
    final GiftDetailActivity activity;
    LoginDialogListener(GiftDetailActivity activity){
        this.activity=activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
