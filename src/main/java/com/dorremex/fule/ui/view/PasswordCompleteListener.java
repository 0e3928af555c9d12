/*
 * When every digit of the grid password has been entered, closes PasswordDialog and hands the
 * password to its listener; setListener must have been called first.
 */
package com.dorremex.fule.ui.view;

import com.jungly.gridpasswordview.GridPasswordView;

final class PasswordCompleteListener implements GridPasswordView.OnPasswordChangedListener {
    final PasswordDialog dialog;

    PasswordCompleteListener(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onInputFinish(String psw) {
        this.dialog.dismiss();
        this.dialog.listener.onComplete(psw);
    }
}
