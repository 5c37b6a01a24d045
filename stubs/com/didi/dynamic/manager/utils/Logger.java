// Stand-in for the dynamic module manager's log (maker's code, not available): to the Android log.
package com.didi.dynamic.manager.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
