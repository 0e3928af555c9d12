/*
 * Handles the server reply to a collect or uncollect request from the gift detail screen. On
 * success it flips the activity's isCollected flag between 0 and 1, swaps the collect icon to
 * match and posts a RefreshEvent. On failure it only closes the progress UI and logs.
 */
package com.dorremex.fule.ui.gift;

import com.dorremex.fule.R;
import com.dorremex.fule.result.RefreshEvent;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

final class GiftDetailCollectCallback implements ResponseCallback {
    final GiftDetailActivity activity;

    GiftDetailCollectCallback(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.uiHelper.dismiss();
        activity.showToast(message);
        // The flag is flipped rather than read from the reply, so it must hold the state shown
        // before the request; e.g. 0 becomes 1 with the pressed icon.
        if (activity.isCollected == 0) {
            activity.mIvCollect.setImageResource(R.drawable.ic_collect_press);
            activity.isCollected = 1;
        } else {
            activity.mIvCollect.setImageResource(R.drawable.ic_collect);
            activity.isCollected = 0;
        }
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public final void onError(int errorCode, String message) {
        activity.uiHelper.dismiss();
        LogUtil.log(message + "statusCode" + errorCode);
    }
}
