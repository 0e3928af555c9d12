/*
 * Gives haptic feedback for the sound button: a 30 ms vibration, a 300 ms pause, and then message
 * 0 to the button's handler.
 */
package com.dorremex.fule.ui.view;

import android.content.Context;
import android.os.Vibrator;

final class VibrateRunnable implements Runnable {
    final SoundButton button;

    VibrateRunnable(SoundButton button) {
        this.button = button;
    }

    @Override
    public final void run() {
        try {
            //获取到震动服务
            Vibrator vibrator = (Vibrator) button.context.getSystemService(Context.VIBRATOR_SERVICE);
            //震动30毫秒
            vibrator.vibrate(30);
            // If the thread is interrupted during the pause, message 0 is never sent.
            Thread.sleep(300);
            button.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
