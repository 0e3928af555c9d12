/*
 * Leaves the splash screen. It starts MainActivity and then finishes SlpashActivity, which removes
 * the splash from the back stack so Back does not return to it.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;

final class SplashJumpRunnable implements Runnable {
    final SlpashActivity activity;

    SplashJumpRunnable(SlpashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
