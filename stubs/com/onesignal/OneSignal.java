// Stand-in for the OneSignal push SDK (not served by any registry here): it logs the calls the
// splash makes and registers nothing.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        Log.i("OneSignal", "setLogLevel " + logLevel + " " + visualLogLevel);
    }

    public static void initWithContext(Context context) {
        Log.i("OneSignal", "initWithContext");
    }

    public static void setAppId(String appId) {
        Log.i("OneSignal", "setAppId " + appId);
    }

    public static void promptForPushNotifications() {
        Log.i("OneSignal", "promptForPushNotifications");
    }
}
