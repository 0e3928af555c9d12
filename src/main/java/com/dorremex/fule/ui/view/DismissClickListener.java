/*
 * Closes VerifyCodeDialog when its close icon is tapped; nothing is sent to the dialog's listener.
 */
package com.dorremex.fule.ui.view;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    DismissClickListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
