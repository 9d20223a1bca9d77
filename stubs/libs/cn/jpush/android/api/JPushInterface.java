// Stand-in for the JPush SDK (cn.jiguang), not the real library. Push is a service that is not
// rebuilt here: init registers nothing and the registration id is a fixed local one.
package cn.jpush.android.api;

import android.content.Context;

/**
 * setDebugMode ignores its flag here, while JPush uses it to switch its debug logging.
 */
public class JPushInterface {
    public static final String LOCAL_REGISTRATION_ID = "local-registration-id";

    public static void setDebugMode(boolean debugMode) {}

    public static void init(Context context) {}

    public static String getRegistrationID(Context context) { return LOCAL_REGISTRATION_ID; }
}
