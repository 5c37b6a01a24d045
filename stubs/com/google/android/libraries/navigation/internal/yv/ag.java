// Stand-in for the navigation library's shaded Guava: null-safe equality (Objects.equal).
package com.google.android.libraries.navigation.internal.yv;

public final class ag {
    private ag() {
    }

    public static boolean a(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
