/*
 * A bottom sheet, full screen width and 380 dp tall, for entering an SMS code sent to the stored
 * mobile number. It also shows the stored Alipay account and a price set through setPrice. Tapping
 * the send label calls requestSmsCode through SendCodeClickListener. Its SmsCallback starts a
 * 120-second CodeCountDownTimer that disables the label and relabels it each second. Apply passes
 * a non-empty code to the OnCodeConfirmListener, and the close icon dismisses the dialog.
 */
package com.dorremex.fule.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorremex.fule.R;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.DisplayUtils;
import com.dorremex.fule.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

public final class VerifyCodeDialog extends Dialog {
    Activity activity;
    OnCodeConfirmListener listener;
    /**
     * One timer per dialog, started by SmsCallback after a successful send.
     */
    CodeCountDownTimer timer;
    TextView phoneText;
    EditText codeEdit;
    TextView sendCodeText;
    TextView priceText;
    Button applyButton;
    String mobile;

    public VerifyCodeDialog(Activity activity) {
        super(activity, R.style.myDialog);
        this.activity = activity;
        View view = View.inflate(this.activity, R.layout.dialog_code, null);
        timer = new CodeCountDownTimer();
        phoneText = view.findViewById(R.id.et_tel);
        codeEdit = view.findViewById(R.id.et_code);
        sendCodeText = view.findViewById(R.id.tv_get_code);
        priceText = view.findViewById(R.id.tv_price);
        applyButton = view.findViewById(R.id.bt_apply);
        TextView alipayText = view.findViewById(R.id.tv_alipay);
        ImageView closeImage = view.findViewById(R.id.iv_close);
        closeImage.setOnClickListener(new DismissClickListener(this));
        // Read once at construction, so requestSmsCode keeps sending this number even if the
        // stored value changes later.
        mobile = SpUtils.getString(this.activity, "mobile");
        String alipayAccount = SpUtils.getString(this.activity, "aliAccount");
        phoneText.setText(mobile);
        alipayText.setText(alipayAccount);
        // The listener classes receive this dialog and read its package-visible fields.
        sendCodeText.setOnClickListener(new SendCodeClickListener(this));
        applyButton.setOnClickListener(new ConfirmClickListener(this));
        Point screenSize = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        int dialogHeight = DisplayUtils.dp2px(this.activity, 380.0F);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.share_pop_anim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.height = dialogHeight;
        params.width = screenSize.x;
        dialogWindow.setAttributes(params);
    }

    void requestSmsCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // This dialog always sends type 3 with the number.
        params.put("type", "3");
        HttpClient.getInstance().request(activity, "https://m.app.example/api/base/getSmsByMobile", params, new SmsCallback(this));
    }

    public final void setPrice(float price) {
        // String.valueOf(float) prints 12.5 as "12.5" and 12 as "12.0".
        priceText.setText(String.valueOf(price));
    }

    /**
     * An inner class, so it updates this dialog's sendCodeText directly. It runs for 120000 ms and
     * ticks every 1000 ms.
     */
    final class CodeCountDownTimer extends CountDownTimer {
        @Override
        public final void onTick(long millisUntilFinished) {
            // Set on every tick, which keeps the label disabled for the whole countdown.
            sendCodeText.setClickable(false);
            // Integer division: 45600 ms left shows "45s".
            sendCodeText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public final void onFinish() {
            // The label text comes from a string resource, and the label becomes clickable again.
            sendCodeText.setText(activity.getString(R.string.user_code));
            sendCodeText.setClickable(true);
        }

        private CodeCountDownTimer() {
            super(120000, 1000);
        }
    }

    public final void setListener(OnCodeConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entered code, already checked by ConfirmClickListener to be non-empty.
     */
    public interface OnCodeConfirmListener {
        void onConfirm(String code);
    }
}
