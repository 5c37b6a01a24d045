/*
 * Stores strings in the private "mas_kv_store" preferences; writes are applied in the background,
 * and reads through the same preferences see them at once.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the quality SDK keeps between runs, in the app's preferences.
 */
public class KeyValueStore {
    private final SharedPreferences prefs;

    public KeyValueStore(Context context) {
        // Using the application context keeps the store from holding on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences("mas_kv_store", Context.MODE_PRIVATE);
    }

    public String get(String key) {
        // A missing key reads as an empty string.
        return prefs.getString(key, "");
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
