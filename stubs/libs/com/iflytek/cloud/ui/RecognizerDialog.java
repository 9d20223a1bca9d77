// Stand-in for the iFlytek speech SDK's RecognizerDialog (com.iflytek.cloud), not the real library.
// The recognizer is a device/cloud service that is not rebuilt here: show() takes the text a test put
// in nextResult (once) and delivers it on the main thread as the SDK's JSON dictation shape, one
// result with isLast false holding the words, then an empty one with isLast true. With no text,
// show() reports a SpeechError.
package com.iflytek.cloud.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog {
    public static final int ERROR_NO_SPEECH = 10118;
    /** Text the next show() recognizes; consumed by show(). */
    public static String nextResult;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, final InitListener initListener) {
        // onInit always gets 0 here, posted to the main thread. The SDK passes a nonzero code when
        // its engine fails to start.
        if (initListener != null) main.post(new Runnable() { @Override public void run() { initListener.onInit(0); } });
    }

    public void setListener(RecognizerDialogListener listener) { this.listener = listener; }

    /** PARAMS with a null value clears all parameters. */
    public void setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear(); else params.put(key, value);
    }

    public String getParameter(String key) { return params.get(key); }

    public void show() {
        final String text = nextResult;
        nextResult = null;
        final RecognizerDialogListener l = listener;
        main.post(new Runnable() {
            @Override public void run() {
                if (l == null) return;
                if (text == null) { l.onError(new SpeechError(ERROR_NO_SPEECH, "no speech")); return; }
                l.onResult(new RecognizerResult(json(1, false, text)), false);
                l.onResult(new RecognizerResult(json(2, true, null)), true);
            }
        });
    }

    private static String json(int sn, boolean last, String words) {
        String ws = words == null ? "[]" : "[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":" + JSONObject.quote(words) + "}]}]";
        return "{\"sn\":" + sn + ",\"ls\":" + last + ",\"bg\":0,\"ed\":0,\"ws\":" + ws + "}";
    }
}
