/*
 * Every method makes and shows a toast at once, so it must run on a thread with a Looper, normally
 * the main thread.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for information, warnings and errors.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /**
     * showInfo, showWarning and showError show the same short toast, with no styling by level.
     */
    public static void showInfo(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showWarning(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showError(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The only method that uses the long duration.
     */
    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId is a string resource, which the toast reads through the context.
     */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
