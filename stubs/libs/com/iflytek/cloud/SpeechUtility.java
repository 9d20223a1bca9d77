// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), not the real library. Speech recognition
// is a device/cloud service that is not rebuilt here; see ui.RecognizerDialog.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    /** params is the SDK's "appid=..." string; nothing is checked. */
    public static SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }
}
