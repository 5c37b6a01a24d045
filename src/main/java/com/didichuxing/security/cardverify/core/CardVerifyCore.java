/*
 * Writes one debug line per verification step under the tag "CardVerifyCore". It keeps no state
 * and has no effect beyond the log, so the methods can be called in any order.
 */
package com.didichuxing.security.cardverify.core;

import android.util.Log;

/**
 * Logs the card verification's steps.
 */
public final class CardVerifyCore {

    private static final String TAG = "CardVerifyCore";

    public static void onStart() {
        Log.d(TAG, "start");
    }

    public static void onClose() {
        Log.d(TAG, "close");
    }

    public static void onCloseWithMessage() {
        Log.d(TAG, "close with message");
    }

    public static void onPendingResult() {
        Log.d(TAG, "pending result");
    }

    public static void onPendingFinish() {
        Log.d(TAG, "pending finish");
    }
}
