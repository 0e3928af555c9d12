/*
 * Handles the confirm button of VerifyCodeDialog. A non-empty code goes to the dialog's
 * OnCodeConfirmListener; an empty field only shows a toast asking for the code.
 */
package com.dorremex.fule.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class ConfirmClickListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    ConfirmClickListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String code = this.dialog.codeEdit.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            // setListener must have been called on the dialog before a code is confirmed.
            this.dialog.listener.onConfirm(code);
        } else {
            Toast.makeText(this.dialog.activity, "请输入验证码", Toast.LENGTH_SHORT).show();
        }
    }
}
