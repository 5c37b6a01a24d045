// Stand-in for the navigation library's log helper: a formatted warning under a logger's name.
package com.google.android.libraries.navigation.internal.util;

import android.util.Log;

public final class LogUtil2 {
    private LogUtil2() {
    }

    public static void log(Object logger, String format, Object... args) {
        Log.w(String.valueOf(logger), args.length == 0 ? format : String.format(format, args));
    }

    public static void logError(Object logger, String message) {
        Log.e(String.valueOf(logger), message);
    }
}
