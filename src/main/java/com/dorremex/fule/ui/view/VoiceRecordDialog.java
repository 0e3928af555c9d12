/*
 * Manages the indicator dialog shown while speech is recorded. startRecording builds and shows a
 * new Dialog from dialog_manager each time it is called. updateVolume picks one of five volume
 * drawables, showCancelHint switches to the red cancel view, and dismiss closes the dialog. The
 * methods other than startRecording act only while a dialog is showing.
 */
package com.dorremex.fule.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorremex.fule.R;

public final class VoiceRecordDialog {
    private RelativeLayout volumeBg;
    private TextView volumeText;
    private RelativeLayout cancelBg;
    private TextView cancelText;
    private Dialog dialog;
    private Context context;

    public VoiceRecordDialog(Context context) {
        this.context = context;
    }

    public final void startRecording() {
        // A fresh dialog and view for each recording, so a cancel hint from the last one never
        // carries over.
        dialog = new Dialog(context, R.style.MyDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_manager, null);
        dialog.setContentView(view);
        volumeBg = view.findViewById(R.id.dm_rl_bg);
        volumeText = view.findViewById(R.id.dm_tv_txt);
        cancelBg = view.findViewById(R.id.dm_rl_bg2);
        cancelText = view.findViewById(R.id.dm_tv_txt2);
        dialog.show();
    }

    public final void showCancelHint() {
        if (dialog != null && dialog.isShowing()) {
            volumeBg.setVisibility(View.GONE);
            volumeText.setVisibility(View.GONE);
            cancelBg.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
            cancelBg.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yuyin_cancel));
            cancelText.setText(R.string.want_to_cancle);
            cancelText.setBackgroundColor(context.getResources().getColor(R.color.color_red));
        }
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference makes the other calls do nothing until startRecording runs
            // again.
            dialog = null;
        }
    }

    /**
     * @param level 录音的音量值
     */
    public final void updateVolume(int level) {
        // Levels fall into bands of 4. Levels up to 4, negatives included, give 1, 5 to 8 give 2,
        // and so on, and anything above 16 gives 5. For example, level 10 picks yuyin_voice_3.
        int index = 1;
        if (level > 4 && level <= 8) {
            index = 2;
        } else if (level > 8 && level <= 12) {
            index = 3;
        } else if (level > 12 && level <= 16) {
            index = 4;
        } else if (level > 16) {
            index = 5;
        }
        // The drawable is looked up by name, so yuyin_voice_1 to yuyin_voice_5 must exist; a name
        // that is not found yields 0.
        int res = context.getResources().getIdentifier("yuyin_voice_" + index, "drawable", context.getPackageName());
        if (dialog != null && dialog.isShowing()) {
            volumeBg.setBackgroundResource(res);
        }
    }
}
