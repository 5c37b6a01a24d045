// Stand-in for the logging SDK's internal debug output (maker's code, not available).
package com.didi.sdk.logging.util;

import android.util.Log;

public final class DebugLog {

    public static void log(String msg) {
        Log.d("logging", msg);
    }
}
