/*
 * Receives dictation events for a sound button. Volume drives the voice dialog's meter, and end of
 * speech resets the button to its idle look unless an upload is pending. Each result piece is
 * stored in the button's shared results map under its sn. The last piece sends the joined text to
 * the audio finish listener.
 */
package com.dorremex.fule.ui.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.dorremex.fule.R;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONException;
import org.json.JSONObject;

final class SpeechRecognizerListener implements RecognizerListener {
    final SoundButton button;

    SpeechRecognizerListener(SoundButton button) {
        this.button = button;
    }

    @Override
    public final void onVolumeChanged(int volume, byte[] data) {
        button.voiceDialog.updateVolume(volume);
    }

    @Override
    public final void onBeginOfSpeech() {}

    @Override
    public final void onEndOfSpeech() {
        if (!button.shouldUpload) {
            button.voiceDialog.dismiss();
            button.resetVoiceState();
            button.setText("按下 说话");
            button.setBackground(ContextCompat.getDrawable(button.context, R.drawable.btn_sound));
            button.resetRecordUi();
            button.finishRecord();
        }
    }

    @Override
    public final void onResult(RecognizerResult result, boolean isLast) {
        String text = VoiceResultParser.parseResult(result.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            // If the JSON cannot be parsed, sn stays null and the piece is stored under that null
            // key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        button.results.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // The text is rebuilt from every stored piece in the map's key order, so a repeated sn
        // replaces its earlier piece.
        for (String key : button.results.keySet())
            resultBuffer.append(button.results.get(key));

        // Partial results only fill the map; the text is delivered once, when isLast is true.
        if (isLast) {
            button.loadingDialog.dismiss();
            //最后的结果
            button.audioFinishListener.onResult(resultBuffer.toString());
        }
    }

    @Override
    public final void onError(SpeechError error) {
        button.loadingDialog.dismiss();
        Toast.makeText(button.context, "您没有说话", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
