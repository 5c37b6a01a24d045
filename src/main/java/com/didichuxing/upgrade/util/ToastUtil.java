/*
 * Shows short toasts through one shared instance.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String text) {
        // The application context keeps the toast from holding an activity; Toast still needs a
        // thread with a Looper, usually the main one.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
