// Stand-in for the navigation library's settings keys: the names of values kept in a settings store.
package com.google.android.libraries.navigation.internal.settings;

public enum SettingsKey {
    LAST_USAGE_CHECK_TIME
}
