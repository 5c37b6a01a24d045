// Stand-in for the navigation library's system property reader.
package com.google.android.libraries.navigation.internal.ya;

public final class c {
    private c() {
    }

    public static String a(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }
}
