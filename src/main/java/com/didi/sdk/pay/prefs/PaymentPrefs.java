/*
 * Stores and reads boolean flags in the private "payment" preferences file, opened through
 * ShadowSharedPreferences on first use and cached in a static field that both methods share.
 */
package com.didi.sdk.pay.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.didiglobal.booster.instrument.ShadowSharedPreferences;

/**
 * Boolean flags kept in the "payment" {@link SharedPreferences} file.
 */
@Deprecated
public class PaymentPrefs {
    private static String prefsName = "payment";

    /**
     * Set by whichever method runs first; later calls reuse it whatever context they pass.
     */
    private static SharedPreferences prefs;

    public static void putBoolean(Context context, String key, boolean value) {
        if (prefs == null) {
            prefs = ShadowSharedPreferences.getSharedPreferences(context, prefsName, Context.MODE_PRIVATE);
        }
        // commit() writes synchronously on the calling thread before returning.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (prefs == null) {
            prefs = ShadowSharedPreferences.getSharedPreferences(context, prefsName, Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultValue);
    }
}
