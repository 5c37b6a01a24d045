// Stand-in for the navigation library's holder of the navigation settings, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.settings;

public final class SettingsHolder {
}
