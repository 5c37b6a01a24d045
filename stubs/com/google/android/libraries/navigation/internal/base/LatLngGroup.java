// Stand-in for the navigation library's shaded Guava string helper under a plain name (Strings.nullToEmpty).
package com.google.android.libraries.navigation.internal.base;

public final class LatLngGroup {
    private LatLngGroup() {
    }

    public static String of(String value) {
        return value == null ? "" : value;
    }
}
