// Stand-in for the performance library's enablement of a monitor.
package com.google.android.libraries.navigation.internal.wy;

public enum a_2 {
    DEFAULT,
    EXPLICITLY_ENABLED,
    EXPLICITLY_DISABLED;

    public static a_2 a(boolean enabled) {
        return enabled ? EXPLICITLY_ENABLED : EXPLICITLY_DISABLED;
    }
}
