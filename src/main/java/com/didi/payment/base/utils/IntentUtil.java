/*
 * Turns an Intent's extras into a HashMap of name to value, which result callbacks receive as a
 * plain map.
 */
package com.didi.payment.base.utils;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class IntentUtil {
    public static Map<String, Object> extractExtras(final Intent intent) {
        // Stays null when the intent is null, has no extras, or has an empty extras bundle; the
        // map is created only once a first key is found.
        Map<String, Object> map = null;
        if (intent != null && intent.getExtras() != null) {
            final Bundle extras = intent.getExtras();
            for (final String key : extras.keySet()) {
                if (map == null) {
                    map = new HashMap<String, Object>();
                }
                map.put(key, extras.get(key));
            }
        }
        return map;
    }
}
