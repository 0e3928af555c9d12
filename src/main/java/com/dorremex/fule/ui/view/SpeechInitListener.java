/*
 * Logs the speech engine's initialization result, including the error code when it is not
 * ErrorCode.SUCCESS. The button's state is not changed.
 */
package com.dorremex.fule.ui.view;

import com.dorremex.fule.util.LogUtil;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

final class SpeechInitListener implements InitListener {
    final SoundButton button;

    SpeechInitListener(SoundButton button) {
        this.button = button;
    }

    @Override
    public final void onInit(int code) {
        if (code != ErrorCode.SUCCESS) {
            LogUtil.log("onInit: 初始化失败，错误码：" + code);
        } else {
            LogUtil.log("onInit: 初始化成功");
        }
    }
}
