/*
 * Run after a delay by WithdrawSubmitCallback. It returns RESULT_OK and closes the withdraw
 * screen, reaching the activity through the callback's code listener.
 */
package com.dorremex.fule.ui.personal;

import android.app.Activity;

/**
 * 返回结果，关闭页面
 */
final class WithdrawFinishRunnable implements Runnable {
    final WithdrawSubmitCallback callback;

    WithdrawFinishRunnable(final WithdrawSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.codeListener.activity.setResult(Activity.RESULT_OK);
        callback.codeListener.activity.finish();
    }
}
