/*
 * Handles the response for one card's details: it parses the JSON into a FuCardDetailInfo, stores
 * it on the activity, and fills in the brand name, brand logo and ad image.
 * RecognitionResultListener later compares speech against this stored detail. A failed request is
 * only logged, and the stored detail keeps its previous value.
 */
package com.dorremex.fule.ui.grabfu;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dorremex.fule.model.FuCardDetailInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

final class CardDetailCallback implements ResponseCallback {
    final FuSoundActivity activity;

    CardDetailCallback(FuSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String msg) {
        LogUtil.log(data.toString());
        Gson gson = new Gson();
        activity.fuCardDetail = gson.fromJson(data.toString(), FuCardDetailInfo.class);
        activity.mTvName.setText(activity.fuCardDetail.getBrand_name());
        Glide.with(activity).load(activity.fuCardDetail.getBrand_logo()).centerCrop().crossFade().dontAnimate().into(activity.mCivHead);

        Glide.with(activity).load(activity.fuCardDetail.getAd_img()).into(activity.mIvContent);
        // Only an is_get value of 1 hides the play button and shows the text view instead; any
        // other value leaves both views as they are.
        if (activity.fuCardDetail.getIs_get() == 1) {
            activity.mBtPlay.setVisibility(View.GONE);
            activity.mTvPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(int statusCode, String msg) {
        LogUtil.log(msg + "statusCode" + statusCode);
    }
}
