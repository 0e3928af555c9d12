/*
 * Button callback for the login prompt shown by the sound button. Pressing it starts LoginActivity
 * from the button's context, with no extras, whichever dialog action was clicked.
 */
package com.dorremex.fule.ui.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.ui.login.LoginActivity;

final class LoginDialogCallback implements MaterialDialog.SingleButtonCallback {
    final SoundButton button;

    LoginDialogCallback(SoundButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction which) {
        Intent intent = new Intent(button.context, LoginActivity.class);
        button.context.startActivity(intent);
    }
}
