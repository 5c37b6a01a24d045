/*
 * Writes a message at error level under the tag "MAS", with no state and no formatting.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import android.util.Log;

/**
 * The quality SDK's own failures, to the Android log.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void e(String message) {
        Log.e("MAS", message);
    }
}
