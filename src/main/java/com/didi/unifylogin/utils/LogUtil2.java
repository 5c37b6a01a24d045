/*
 * Writes a message at info level under the fixed tag "UnifyLogin".
 */
package com.didi.unifylogin.utils;

import android.util.Log;

/**
 * Logs through android.util.Log.
 */
public final class LogUtil2 {

    public static void log(String msg) {
        Log.i("UnifyLogin", msg);
    }
}
