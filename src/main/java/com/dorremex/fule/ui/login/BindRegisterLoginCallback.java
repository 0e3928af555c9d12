/*
 * Handles a server reply for LoginBindRegisterActivity. On success it hides uiHelper and parses
 * data into PersonalInfo. It then writes the userId, mobile, header, nickName, level and
 * aliAccount keys plus isLogin=true through SpUtils, posts Result(true) on the default EventBus
 * and finishes the activity. On error it logs the message and status, shows a toast and hides
 * uiHelper.
 */
package com.dorremex.fule.ui.login;

import com.dorremex.fule.model.PersonalInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

final class BindRegisterLoginCallback implements ResponseCallback {

    final LoginBindRegisterActivity activity;

    BindRegisterLoginCallback(LoginBindRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        activity.uiHelper.dismiss();
        PersonalInfo personalInfo = new Gson().fromJson(data, PersonalInfo.class);
        SpUtils.put(activity, "userId", personalInfo.getUid());
        SpUtils.put(activity, "mobile", personalInfo.getMobile());
        SpUtils.put(activity, "isLogin", true);
        SpUtils.put(activity, "header", personalInfo.getHeader());
        SpUtils.put(activity, "nickName", personalInfo.getNickname());
        SpUtils.put(activity, "level", personalInfo.getLevel());
        SpUtils.put(activity, "aliAccount", personalInfo.getAli_account());
        // The event is posted before finish(), so subscribers hear of the login while this
        // activity is still open.
        EventBus.getDefault().post(new Result(true));
        activity.finish();
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
        activity.uiHelper.dismiss();
    }
}
