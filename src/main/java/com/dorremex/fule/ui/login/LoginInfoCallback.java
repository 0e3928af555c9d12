/*
 * Handles a login reply for LoginActivity. On success it parses data into PersonalInfo and hides
 * uiHelper. It then writes userId, mobile, header, nickName, level, aliAccount and isLogin=true
 * through SpUtils and posts Result(true) on the default EventBus. On error it logs, toasts the
 * message and hides uiHelper.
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

final class LoginInfoCallback implements ResponseCallback {
    final LoginActivity activity;

    LoginInfoCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String message) {
        PersonalInfo personalInfo = new Gson().fromJson(data, PersonalInfo.class);
        activity.uiHelper.dismiss();
        SpUtils.put(activity, "userId",personalInfo.getUid());
        SpUtils.put(activity, "mobile", personalInfo.getMobile());
        SpUtils.put(activity, "isLogin", true);
        SpUtils.put(activity, "header", personalInfo.getHeader());
        SpUtils.put(activity, "nickName", personalInfo.getNickname());
        SpUtils.put(activity, "level", personalInfo.getLevel());
        SpUtils.put(activity, "aliAccount", personalInfo.getAli_account());
        // Unlike the LoginBindRegisterActivity login callbacks, this success path does not call
        // finish(), so the activity stays open after the event is posted.
        EventBus.getDefault().post(new Result(true));
    }

    @Override
    public final void onError(int statusCode, String errorMessage) {
        LogUtil.log(errorMessage + "statusCode" + statusCode);
        activity.showToast(errorMessage);
        activity.uiHelper.dismiss();
    }
}
