// Stand-in for iFlytek MSC speech recognition (cloud service plus microphone): it "hears" the
// text in system property iflytek.hear and returns it as dictation JSON after stopListening.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;
    private boolean listening;
    /** Counts sessions; a callback posted for an earlier or cancelled session is dropped. */
    private int session;

    private SpeechRecognizer() {
    }

    /**
     * A new recognizer; initListener hears onInit(SUCCESS) on the main thread.
     */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /**
     * Takes a parameter; what this stand-in hears does not depend on any.
     */
    public boolean setParameter(String key, String value) {
        return true;
    }

    /**
     * Starts a session: onBeginOfSpeech, then the volume of what it hears (0 for silence).
     */
    public int startListening(RecognizerListener recognizerListener) {
        listener = recognizerListener;
        listening = true;
        final int thisSession = ++session;
        final int volume = heard().isEmpty() ? 0 : 10;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (thisSession != session) {
                    return;
                }
                recognizerListener.onBeginOfSpeech();
                // Volume is reported once per session here; MSC keeps calling onVolumeChanged for
                // as long as it records.
                recognizerListener.onVolumeChanged(volume, new byte[0]);
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * Ends the session: onEndOfSpeech, then the heard text as one last result, or onError when
     * nothing was heard.
     */
    public void stopListening() {
        if (!listening) {
            return;
        }
        listening = false;
        final int thisSession = session;
        final RecognizerListener sessionListener = listener;
        final String text = heard();
        // A session ends only through this call here; MSC can also end one by itself after
        // trailing silence and can deliver several partial results.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (thisSession != session) {
                    return;
                }
                sessionListener.onEndOfSpeech();
                if (text.isEmpty()) {
                    sessionListener.onError(new SpeechError("no speech heard"));
                } else {
                    // Each code point becomes its own ws entry, and the bg, ed and sc fields are
                    // left out; MSC groups characters into words and includes those fields.
                    sessionListener.onResult(new RecognizerResult(dictationJson(1, text, true)), true);
                }
            }
        });
    }

    /**
     * Drops the session; nothing more is delivered for it.
     */
    public void cancel() {
        listening = false;
        session++;
    }

    private static String heard() {
        String text = System.getProperty("iflytek.hear");
        return text == null ? "" : text;
    }

    /**
     * {"sn":sn,"ls":last,"ws":[{"cw":[{"w":c}]}, ...]} with one ws entry per character.
     */
    private static String dictationJson(int sn, String text, boolean last) {
        try {
            JSONArray ws = new JSONArray();
            int i = 0;
            while (i < text.length()) {
                int end = text.offsetByCodePoints(i, 1);
                JSONObject word = new JSONObject().put("w", text.substring(i, end));
                ws.put(new JSONObject().put("cw", new JSONArray().put(word)));
                i = end;
            }
            return new JSONObject().put("sn", sn).put("ls", last).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
