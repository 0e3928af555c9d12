/*
 * A hold-to-talk button that drives iFlytek speech recognition through touch events. A press
 * switches to the pressed look and, when readyToStart allows, starts VibrateRunnable on a new
 * thread. Sliding far outside the button during a tracked recording turns the release into a
 * cancel; any other release stops listening and shows a loading dialog. SoundHandler,
 * SpeechInitListener, SpeechRecognizerListener, VibrateRunnable and LoginDialogCallback each
 * receive this button and work through its package-visible flags and the short state methods near
 * the end.
 */
package com.dorremex.fule.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dorremex.fule.R;
import com.dorremex.fule.util.SpUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SoundButton extends Button {
    SpeechRecognizer recognizer;
    /**
     * LinkedHashMap keeps insertion order, so results read back in the order they were put.
     */
    HashMap<String, String> results = new LinkedHashMap<>();
    boolean readyToStart;
    boolean isRecording;
    boolean readyToSend;
    /**
     * 1 is a recording with the finger inside, 2 is the released state, and 3 means the finger
     * slid out, so release cancels.
     */
    int recordState = 2;
    boolean trackingMove = false; // 是否检测手指移出按钮
    OnAudioFinishListener audioFinishListener;
    /**
     * True only after a release that stopped listening rather than cancelling; each new press
     * clears it.
     */
    boolean shouldUpload = false;
    VoiceRecordDialog voiceDialog;
    MaterialDialog loginDialog;
    LoadingDialog loadingDialog;
    boolean loggedIn;
    Context context;
    @SuppressLint("HandlerLeak")
    Handler handler = new SoundHandler(this);

    private InitListener initListener = new SpeechInitListener(this);

    public SoundButton(Context context) {
        this(context, null);
    }

    public SoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Starts ready, so the first press can begin.
        readyToStart = true;
        // initListener is a field initializer, so it is already set when this constructor body
        // runs.
        recognizer = SpeechRecognizer.createRecognizer(this.context, initListener);
        voiceDialog = new VoiceRecordDialog(context);
        loadingDialog = new LoadingDialog(context);
        // Read once here; setLogin keeps it current afterwards.
        loggedIn = SpUtils.isLogin(context);
        loginDialog = new MaterialDialog.Builder(context)
                .title(R.string.user_login)
                .positiveText(R.string.base_sure)
                .negativeText(R.string.string_cancel)
                .content(R.string.user_hint_login)
                .onPositive(new LoginDialogCallback(this)).build();
    }

    RecognizerListener recognizerListener = new SpeechRecognizerListener(this);

    /**
     * Sets the recognizer for cloud recognition with JSON results in Mandarin. A vad_bos of 4000
     * ms allows leading silence before the session gives up. asr_ptt 0 asks for text without
     * punctuation, and the audio is also saved as a WAV file.
     */
    public final void configureRecognizer() {
        // In the iFlytek SDK, a null params value clears earlier settings before the new ones are
        // applied.
        recognizer.setParameter("params", null);
        recognizer.setParameter("engine_type", "cloud");

        recognizer.setParameter("result_type", "json");

        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("translang", "cn");
        recognizer.setParameter("vad_bos", "4000");

        recognizer.setParameter("asr_ptt", "0");

        recognizer.setParameter("audio_format", "wav");
        // The same path at the root of external storage is used for every session.
        recognizer.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/iat.wav");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //根据触摸事件判断当前的状态进行处理
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Every press shows the pressed look and clears isRecording and readyToSend, even
                // if a recording is still running.
                updateState(1);
                // Blocks a second start until release through updateState(2), or resetVoiceState,
                // sets the flag again.
                if (readyToStart) {
                    shouldUpload = false;
                    readyToStart = false;
                    new Thread(new VibrateRunnable(this)).start();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves count only after prepareRecord has turned tracking on. There are 50 px of
                // slack above and below but none at the sides: on a button 100 px tall, y from -50
                // to 150 still counts as inside.
                if (trackingMove) {
                    if (x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50) {
                        // 如果手指移出按钮范围
                        // 标识当前手指位置已经改变
                        recordState = 3;
                        updateState(3);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release restores the idle look and sets readyToStart and readyToSend before
                // choosing between cancel and stop.
                updateState(2);
                // A release before recording began, with isRecording false, does nothing more.
                if (isRecording) {
                    // 手指移出按钮时
                    if (recordState == 3) {
                        // 取消按钮的处理
                        recognizer.cancel();
                        voiceDialog.dismiss();
                        recordState = 1;
                    }
                    // 否则
                    else {
                        // 停止录音
                        shouldUpload = true;
                        recognizer.stopListening();
                        voiceDialog.dismiss();
                        recordState = 1;
                        // 正在处理
                        loadingDialog.show();
                    }
                }
                break;
            default:
                break;
        }
        // Calling super keeps Button's own press and click handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stops parents such as scrolling containers from taking over the gesture while the button
        // is held. The block is lifted on release or cancel.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * State 1 is pressed, 2 is released and 3 is slid out. State 3 changes only the text and the
     * hint, and leaves the flags alone.
     */
    private void updateState(int state) {
        switch (state) {
            case 1:
                isRecording = false;
                readyToSend = false;
                setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sound_press));
                setText("松开发送语音");
                break;
            case 2:
                readyToStart = true;
                setText("按出读出广告语");
                setBackground(ContextCompat.getDrawable(context, R.drawable.btn_sound));
                readyToSend = true;
                break;
            case 3:
                setText(R.string.release_cancel);
                voiceDialog.showCancelHint();
                break;
            default:
                break;

        }
    }

    /**
     * A press has started a recording: release now stops or cancels it, and sliding off is watched.
     */
    final void prepareRecord() {
        isRecording = true;
        trackingMove = true;
    }

    /**
     * A new recording starts with the finger pressed inside the button.
     */
    final void resetRecordState() {
        recordState = 1;
    }

    /**
     * The recording is over: release no longer stops it and moves are no longer watched.
     */
    final void finishRecord() {
        isRecording = false;
        trackingMove = false;
    }

    /**
     * Speech ended while the finger was still down: the next press may start again.
     */
    final void resetVoiceState() {
        readyToStart = true;
    }

    /**
     * Back to the released state.
     */
    final void resetRecordUi() {
        recordState = 2;
    }

    public void setLogin(boolean login) {
        this.loggedIn = login;
    }

    public void setAudioFinishRecorderListener(OnAudioFinishListener listener) {
        this.audioFinishListener = listener;
    }

    public interface OnAudioFinishListener {
        void onResult(String result);
    }
}
