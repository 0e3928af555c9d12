/*
 * Reacts to a completed WeChat profile request. It records loginType 1, the unionid, openid,
 * avatar and nickname in LoginActivity. It then posts a JSON body with type 1, unionid and openid
 * to the activity's handler, which sends the sign-in request.
 */
package com.dorremex.fule.ui.login;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.JsonObject;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class WechatLoginListener implements PlatformActionListener {
    final LoginActivity activity;

    WechatLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        activity.loginType = 1;
        String accountJson = platform.getDb().exportData();
        // getString throws if any of the four keys is missing, so no message is posted and no
        // request starts.
        try {
            JSONObject data = new JSONObject(accountJson);
            activity.unionId = data.getString("unionid");
            activity.icon = data.getString("icon");
            activity.nickname = data.getString("nickname");
            // The openid is stored in userId. The bind screen later sends it back under the openid
            // key.
            activity.userId = data.getString("openid");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", 1);
            jsonObject.addProperty("unionid", activity.unionId);
            jsonObject.addProperty("openid", activity.userId);
            Message message = Message.obtain();
            message.obj = jsonObject.toString();
            message.what = 1;
            // Posting through the handler moves the request onto the handler's thread. The fields
            // above are already set, ready for LoginCallback.
            activity.handler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public final void onCancel(Platform platform, int action) {

    }
}
