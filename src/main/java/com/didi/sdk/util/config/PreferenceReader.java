/*
 * Reads string preferences through an in-memory cache: getString returns a cached value first and
 * only reads SharedPreferences on a miss, caching what it finds.
 */
package com.didi.sdk.util.config;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public class PreferenceReader {
    private ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    private SharedPreferences prefs;


    public String getString(String key, String defaultValue) {
        Object value = cache.get(key);
        if (value != null) {
            return String.valueOf(value);
        }
        value = null;
        // A missing key returns defaultValue without caching it, so a later write is still seen.
        if (prefs.contains(key)) {
            value = prefs.getString(key, defaultValue);
            if (value != null) {
                cache.put(key, value);
            }
        }
        return value != null ? (String) value : defaultValue;
    }


}
