/*
 * Shows a full-screen launch page and runs SplashJumpRunnable one second later. On destroy it
 * cancels the jump and removes the activity from the application's activity list.
 */
package com.dorremex.fule.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.dorremex.fule.base.BaseApplication;
import com.dorremex.fule.util.ActivityUtils;

/**
 * 启动页
 */
public class SlpashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setFullScreen(this);
        handler.postDelayed(new SplashJumpRunnable(this), 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the delayed jump cannot run after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        BaseApplication.getInstance().removeActivity(this);
    }


}
