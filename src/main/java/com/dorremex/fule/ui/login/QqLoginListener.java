/*
 * Reacts to a completed QQ profile request. It records loginType 2, the QQ user id, avatar and
 * nickname in LoginActivity. It then posts a JSON body with type 2 and qq_user_id to the
 * activity's handler, which performs the sign-in.
 */
package com.dorremex.fule.ui.login;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.gson.JsonObject;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class QqLoginListener implements PlatformActionListener {
    final LoginActivity activity;

    QqLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        activity.loginType = 2;
        // Reads the account data ShareSDK stored for this platform; the res map is not used.
        String accountJson = platform.getDb().exportData();
        try {
            // getString throws if any key is missing, so nothing is posted and no request starts.
            JSONObject data = new JSONObject(accountJson);
            activity.userId = data.getString("userID");
            activity.icon = data.getString("icon");
            activity.nickname = data.getString("nickname");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", 2);
            jsonObject.addProperty("qq_user_id", activity.userId);
            Message message = Message.obtain();
            message.obj = jsonObject.toString();
            // The fields are set before posting, so LoginCallback can forward them if binding
            // turns out to be needed.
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
