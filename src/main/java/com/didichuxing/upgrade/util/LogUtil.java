/*
 * Gates debug and info logging on one process-wide flag.
 */
package com.didichuxing.upgrade.util;

import android.util.Log;

/**
 * The upgrade SDK's log; off until it is enabled, errors always written.
 */
public final class LogUtil {
    /**
     * Volatile, so a change made on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * log and debug write the same Log.d line.
     */
    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
