/*
 * Processes the sound button's handler messages. Message 0 starts or ends dictation: a logged-out
 * user gets the login dialog. Otherwise, a session either begins with recording and recognition
 * or, once ready to send, is finished. Messages 4 and 99 only close the voice dialog.
 */
package com.dorremex.fule.ui.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;

final class SoundHandler extends Handler {
    final SoundButton button;

    SoundHandler(SoundButton button) {
        this.button = button;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (!button.loggedIn) {
                    button.loginDialog.show();
                } else {
                    button.prepareRecord();
                    if (!button.readyToSend) {
                        button.voiceDialog.startRecording();
                        button.resetRecordState();
                        // The text is joined from results, so clearing drops pieces left from the
                        // previous session.
                        button.results.clear();
                        // The recognizer is configured before listening starts, so each session
                        // uses the current settings.
                        button.configureRecognizer();
                        // 启动识别，并设置监听器
                        int ret = button.recognizer.startListening(button.recognizerListener);
                        // A result other than SUCCESS means recognition did not start; the error
                        // code is shown in a toast, and the recording dialog is left open.
                        if (ret != ErrorCode.SUCCESS) {
                            Toast.makeText(button.context,
                                    "听写失败,错误码：" + ret, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        button.finishRecord();
                    }
                }
                break;
            case 4:
                button.voiceDialog.dismiss();
                break;
            case 99:
                button.voiceDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
