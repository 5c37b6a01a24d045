// Stand-in for the navigation library's settings: values read from the app's shared preferences by key.
package com.google.android.libraries.navigation.internal.settings;

import android.content.SharedPreferences;

public class Settings {
    private final SharedPreferences preferences;

    public Settings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // The enum constant stored under the key, or the default when none is stored.
    public <E extends Enum<E>> E getEnum(SettingKey key, Class<E> type, E defaultValue) {
        String name = preferences.getString(key.name(), null);
        if (name == null) {
            return defaultValue;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
