/*
 * Boolean flags stored in the app-private preferences file one_payment_sp.
 */
package com.didi.payment.base.utils;

import android.content.Context;

/**
 * Flags of the payment SDK kept in its own preferences.
 */
public final class SpUtils {

    private static final String FILE = "one_payment_sp";

    private SpUtils() {
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk asynchronously, but getBoolean sees the new value at once.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
