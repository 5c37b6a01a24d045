/*
 * Shows a message as a short toast; it needs a thread with a Looper, normally the main thread.
 */
package com.didi.payment.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast of a message.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
