/*
 * Receives recognized speech text from the SoundButton. When the text is similar to the card's ad
 * title, it asks the activity to grab the card; otherwise it shows the text in a toast.
 */
package com.dorremex.fule.ui.grabfu;

import com.dorremex.fule.ui.view.SoundButton;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.PhoneUtils;

final class RecognitionResultListener implements SoundButton.OnAudioFinishListener {
    final FuSoundActivity activity;

    RecognitionResultListener(FuSoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String content) {
        // Results that arrive before the card detail has loaded are dropped without any message.
        if (activity.fuCardDetail != null) {
            LogUtil.log("content" + content);
            if (PhoneUtils.isSimilar(content, activity.fuCardDetail.getAd_title())) {
                FuSoundActivity.getCard(activity);
            } else {
                activity.showToast("识别错误:" + content);
            }
        }
    }
}
