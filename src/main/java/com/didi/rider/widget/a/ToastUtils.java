/*
 * Every public method funnels into show, which drops null or empty input, cancels the toast held
 * in the static field and shows a new one. showText, showSuccess and showToast behave the same;
 * only showToastWithDuration passes its own duration.
 */
package com.didi.rider.widget.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; a new toast replaces the one still showing.
 */
public final class ToastUtils {
    /**
     * Shared by every call and not synchronised; toasts are shown from a thread with a Looper.
     */
    private static Toast current;

    public static void showText(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showSuccess(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration);
    }

    private static void show(Context context, CharSequence text, int duration) {
        if (context == null || text == null || text.length() == 0) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        // The application context is used so the toast does not hold the caller's Activity.
        current = Toast.makeText(context.getApplicationContext(), text, duration);
        current.show();
    }
}
