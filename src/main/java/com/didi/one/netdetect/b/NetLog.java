/*
 * Wraps android.util.Log behind a minimum level; each method returns the Log call's result, or 0
 * when the message is filtered out.
 */
package com.didi.one.netdetect.b;

import android.util.Log;

public final class NetLog {
    /**
     * VERBOSE is below both DEBUG and ERROR, so at this level debug and error messages are all
     * logged.
     */
    private static int logLevel = Log.VERBOSE;

    public static int debug(String tag, String msg) {
        if (logLevel <= Log.DEBUG) {
            return Log.d(tag, msg);
        }
        return 0;
    }

    public static int debug(String tag, String msg, Throwable tr) {
        if (logLevel <= Log.DEBUG) {
            return Log.d(tag, msg, tr);
        }
        return 0;
    }

    public static int error(String tag, String msg) {
        if (logLevel <= Log.ERROR) {
            return Log.e(tag, msg);
        }
        return 0;
    }
}
