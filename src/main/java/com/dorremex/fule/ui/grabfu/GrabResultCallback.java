/*
 * Handles the server's answer to a grab request. On success it swaps the play button for the text
 * view, shows the message, fades in the success layout and, 1400 ms later, passes the parsed
 * FuInfo to ObtainActivityStarter. On error it only logs the message and shows it.
 */
package com.dorremex.fule.ui.grabfu;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.dorremex.fule.model.FuInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class GrabResultCallback implements ResponseCallback {
    final FuSoundActivity activity;

    GrabResultCallback(FuSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String msg) {
        activity.mBtPlay.setVisibility(View.GONE);
        activity.mTvPlay.setVisibility(View.VISIBLE);
        activity.showToast(msg);

        Gson gson = new Gson();
        FuInfo fuInfo = gson.fromJson(data, FuInfo.class);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        activity.mRlSuccessSound.startAnimation(alphaAnimation);
        activity.mRlSuccessSound.setVisibility(View.VISIBLE);
        // The no-argument Handler posts to the Looper of the thread running onSuccess, so the
        // starter runs on that thread after the delay.
        new Handler().postDelayed(new ObtainActivityStarter(this, fuInfo), 1400);
    }

    @Override
    public final void onError(int statusCode, String msg) {
        LogUtil.log(msg + "--" + statusCode);
        activity.showToast(msg);
    }
}
