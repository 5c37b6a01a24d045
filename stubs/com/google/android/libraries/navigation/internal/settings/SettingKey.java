// Stand-in for the navigation library's setting keys: the names that settings are stored under.
package com.google.android.libraries.navigation.internal.settings;

public enum SettingKey {
    VOICE_VOLUME_LEVEL
}
