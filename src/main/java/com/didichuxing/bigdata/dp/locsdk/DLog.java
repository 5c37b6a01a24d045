/*
 * A static wrapper that writes debug messages to Android's Log under one fixed tag; the private
 * constructor keeps it from being instantiated.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.util.Log;

/**
 * The location SDK's debug log.
 */
public final class DLog {

    private static final String TAG = "locsdk";

    private DLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
