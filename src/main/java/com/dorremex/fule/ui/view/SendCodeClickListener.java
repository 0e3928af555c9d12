/*
 * Requests an SMS code only while the label shows its idle text. Any other text, such as the
 * countdown seconds, gives a toast saying that a resend within two minutes is not allowed.
 */
package com.dorremex.fule.ui.view;

import android.view.View;
import android.widget.Toast;

final class SendCodeClickListener implements View.OnClickListener {
    final VerifyCodeDialog dialog;

    SendCodeClickListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.sendCodeText.getText().equals("获得验证码")) {
            // requestSmsCode sends the stored mobile number; SmsCallback starts the countdown on
            // success.
            this.dialog.requestSmsCode();
        } else {
            Toast.makeText(this.dialog.activity, "两分钟内不能重复发送", Toast.LENGTH_SHORT).show();
        }
    }
}
