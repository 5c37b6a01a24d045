// Stand-in for the navigation library's settings store: values kept by key for the process's life.
package com.google.android.libraries.navigation.internal.settings;

import java.util.EnumMap;
import java.util.Map;

public class SettingsStore {
    private final Map<SettingsKey, Object> values = new EnumMap<>(SettingsKey.class);

    public synchronized long getLong(SettingsKey key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public synchronized void putLong(SettingsKey key, long value) {
        values.put(key, value);
    }
}
