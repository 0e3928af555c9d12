/*
 * Handles the withdraw submission reply. Success dismisses the password dialog and progress, fades
 * in the success panel and posts WithdrawSuccessEvent, then closes the screen after a delay. Error
 * dismisses progress, logs and toasts, leaving the dialog open to retry.
 */
package com.dorremex.fule.ui.personal;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dorremex.fule.event.WithdrawSuccessEvent;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交提现成功，显示tips
 */
final class WithdrawSubmitCallback implements ResponseCallback {
    final WithdrawCodeListener codeListener;

    WithdrawSubmitCallback(final WithdrawCodeListener codeListener) {
        this.codeListener = codeListener;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        codeListener.activity.showToast(message);
        codeListener.activity.passwordDialog.dismiss();
        codeListener.activity.uiHelper.dismiss();

        // Fades from 10% to full opacity over 600 ms while the panel is made visible right after.
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(600);
        codeListener.activity.mRlSuccessWithdraw.startAnimation(animation);
        codeListener.activity.mRlSuccessWithdraw.setVisibility(View.VISIBLE);

        // Posted before the screen closes, so other subscribers can update while this activity
        // still exists.
        EventBus.getDefault().post(new WithdrawSuccessEvent());

        // The 1200 ms delay keeps the panel on screen after its 600 ms fade; the no-argument
        // Handler posts to the current thread's Looper.
        new Handler().postDelayed(new WithdrawFinishRunnable(this), 1200);
    }

    @Override
    public final void onError(int statusCode, String message) {
        codeListener.activity.uiHelper.dismiss();
        LogUtil.log(message + "statusCode" + statusCode);
        codeListener.activity.showToast(message);
    }
}
