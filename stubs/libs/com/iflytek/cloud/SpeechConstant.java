// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), not the real library: parameter names.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String APPID = "appid", PARAMS = "params", ENGINE_TYPE = "engine_type", TYPE_CLOUD = "cloud",
            RESULT_TYPE = "result_type", LANGUAGE = "language", ACCENT = "accent";
}
