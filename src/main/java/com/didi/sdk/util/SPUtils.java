/*
 * Every call opens the same private preferences file, so put and get with one key share one stored
 * value. The runtime type of the value (in put) or of the default (in get) picks the typed
 * accessor. A key must be written and read with the same type.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's shared preferences; the default's type picks the stored type.
 */
public final class SPUtils {

    private static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    /**
     * Integer, Boolean and Long keep their type; anything else, including Float, Double and null,
     * is stored as its String.valueOf text, so null is stored as "null". apply writes in the
     * background, and a get made right after already sees the new value.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reading a key stored under another type throws ClassCastException from SharedPreferences. A
     * non-String default for a string key, such as 1.5f, is turned into its text, so the caller
     * gets back a String and not the default's own type.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return preferences.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
