/*
 * Handles the server's reply to a social sign-in for LoginActivity. On success it parses the data
 * into PersonalInfo, saves the profile fields and an isLogin flag with SpUtils, posts Result(true)
 * on EventBus and closes the screen. On error it shows the server message. For error code 2 it
 * also opens the bind-phone screen, passing the identity the platform listener stored in the
 * activity.
 */
package com.dorremex.fule.ui.login;

import android.content.Intent;

import com.dorremex.fule.model.PersonalInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;

final class LoginCallback implements ResponseCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JsonElement data, String msg) {
        // uiHelper is dismissed before any parsing, on both paths.
        activity.uiHelper.dismiss();
        PersonalInfo info = new Gson().fromJson(data, PersonalInfo.class);
        SpUtils.put(activity, "userId", info.getUid());
        SpUtils.put(activity, "mobile", info.getMobile());
        SpUtils.put(activity, "isLogin", true);
        SpUtils.put(activity, "header", info.getHeader());
        SpUtils.put(activity, "nickName", info.getNickname());
        SpUtils.put(activity, "level", info.getLevel());
        SpUtils.put(activity, "aliAccount", info.getAli_account());
        EventBus.getDefault().post(new Result(true));
        activity.finish();
    }

    @Override
    public final void onError(int code, String msg) {
        activity.uiHelper.dismiss();
        activity.showToast(msg);
        LogUtil.log(msg + "statusCode" + code);
        // Code 2 opens the binding screen. The five extras are copied from the activity fields, so
        // they hold whatever the last platform listener wrote.
        if (code == 2) {
            //跳转绑定手机号界面
            Intent intent = new Intent(activity, LoginBindRegisterActivity.class);
            intent.putExtra("loginType", activity.loginType);
            intent.putExtra("userId", activity.userId);
            intent.putExtra("icon", activity.icon);
            intent.putExtra("nickname", activity.nickname);
            intent.putExtra("unionid", activity.unionId);
            activity.startActivity(intent);
        }
    }
}
