/*
 * Applies a saved profile change once the server accepts it. The activity's header and nickName
 * fields, the nickname label, the avatar image and the stored preferences all take the new values.
 * A Result event is then posted on the default EventBus.
 */
package com.dorremex.fule.ui.personal;

import com.bumptech.glide.Glide;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonElement;

final class PersonalDataInfoSaveCallback implements ResponseCallback {
    final PersonalDataActivity activity;
    final String avatarUrl;
    final String nickname;

    PersonalDataInfoSaveCallback(PersonalDataActivity activity, String avatarUrl, String nickname) {
        this.activity = activity;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.header = avatarUrl;
        activity.nickName = nickname;
        activity.mTvNickname.setText(activity.nickName);
        Glide.with(activity).load(activity.header).centerCrop().crossFade().dontAnimate().into(activity.mIvHead);
        SpUtils.put(activity, "header", activity.header);
        SpUtils.put(activity, "nickName", nickname);
        activity.uiHelper.dismiss();
        // Listeners get the header with a fixed prefix added, while the preferences above keep it
        // without one.
        org.greenrobot.eventbus.EventBus.getDefault().post(new Result("http://oss.example/" + activity.header, nickname));
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        // A failed save leaves header and nickName as they were, and closes the dialog after the
        // toast.
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
        activity.uiHelper.dismiss();
    }
}
