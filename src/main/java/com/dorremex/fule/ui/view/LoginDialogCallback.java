package com.dorremex.fule.ui.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.dorremex.fule.ui.login.LoginActivity;

final class LoginDialogCallback implements com.afollestad.materialdialogs.h.i {
    final SoundButton button;

    LoginDialogCallback(SoundButton button) {
        this.button = button;
    }

    @Override
    public final void a(@NonNull com.afollestad.materialdialogs.h materialDialog) {
        // Opens the login screen from the button's context; the intent carries no extras.
        Intent intent = new Intent(button.context, LoginActivity.class);
        button.context.startActivity(intent);
    }
}
