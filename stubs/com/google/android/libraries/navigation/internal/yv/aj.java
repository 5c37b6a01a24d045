// Stand-in for the navigation library's shaded Guava: string helpers (Strings).
package com.google.android.libraries.navigation.internal.yv;

public final class aj {
    private aj() {
    }

    // isNullOrEmpty
    public static boolean a(String string) {
        return string == null || string.isEmpty();
    }

    // nullToEmpty
    public static String b(String string) {
        return string == null ? "" : string;
    }
}
