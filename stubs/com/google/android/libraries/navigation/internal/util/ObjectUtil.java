// Stand-in for the navigation library's shaded object helpers: null-safe equality.
package com.google.android.libraries.navigation.internal.util;

public final class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
