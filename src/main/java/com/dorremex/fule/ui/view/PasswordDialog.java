/*
 * Shows a centered dialog, 300 by 160 dp, holding a GridPasswordView for entering a password.
 * PasswordCompleteListener dismisses the dialog when the entry is finished and passes the entry to
 * the OnPasswordInputListener set through setListener. clearPassword empties the grid.
 */
package com.dorremex.fule.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorremex.fule.R;
import com.dorremex.fule.util.DisplayUtils;
import com.jungly.gridpasswordview.GridPasswordView;

public final class PasswordDialog extends Dialog {
    /**
     * Package-visible so PasswordCompleteListener can call it.
     */
    OnPasswordInputListener listener;
    private GridPasswordView passwordView;
    private Activity activity;

    public final void clearPassword() {
        // An empty string leaves the grid showing no digits.
        passwordView.setPassword("");
    }

    public final void setListener(OnPasswordInputListener listener) {
        this.listener = listener;
    }

    public PasswordDialog(Activity activity) {
        super(activity, R.style.myDialog);
        this.activity = activity;
        View view = View.inflate(this.activity, R.layout.dialog_pay_pass, null);
        passwordView = view.findViewById(R.id.pswView);
        passwordView.setOnPasswordChangedListener(new PasswordCompleteListener(this));
        // Both sizes are converted to pixels, because the window parameters below take pixels.
        int dialogHeight = DisplayUtils.dp2px(this.activity, 160.0F);
        int dialogWidth = DisplayUtils.dp2px(this.activity, 300.0F);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) passwordView.getLayoutParams();
        // Height is one sixth of the width left after 20 dp. At a density of 3, 900 px minus 60 px
        // leaves 840 px, giving 140 px; integer division drops any remainder.
        layoutParams.height = (dialogWidth - DisplayUtils.dp2px(this.activity, 20.0F)) / 6;
        passwordView.setLayoutParams(layoutParams);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Centered, unlike the app's other dialogs in this package, which sit at the bottom.
        dialogWindow.setGravity(Gravity.CENTER);
        params.height = dialogHeight;
        params.width = dialogWidth;
        dialogWindow.setAttributes(params);
    }

    public interface OnPasswordInputListener {
        void onComplete(String password);
    }
}
