/*
 * Turns the social identity JSON posted by a platform listener into the sign-in request. It shows
 * uiHelper, signs the string with SignUtils and sends the signed map with a LoginCallback.
 * handleMessage runs on the looper thread the handler was created on, and reads only obj.
 */
package com.dorremex.fule.ui.login;

import android.os.Handler;
import android.os.Message;

import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.SignUtils;

import java.util.Map;

final class LoginHandler extends Handler {
    private final LoginActivity activity;

    LoginHandler(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        String params = (String) msg.obj;
        activity.uiHelper.show();
        Map<String, String> map = SignUtils.sign(params);
        HttpClient.getInstance().requestEncrypted(activity, "https://m.service.example/api/login/otherLogin", map, new LoginCallback(activity));
    }
}
