// Stand-in for the navigation library's shaded Guava checks under the plain name common.Checks (the same as yv.al).
package com.google.android.libraries.navigation.internal.common;

import com.google.android.libraries.navigation.internal.yv.al;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return al.a(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return al.a(reference, errorMessage);
    }

    public static void checkArgument(boolean expression) {
        al.a(expression);
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        al.a(expression, errorMessage);
    }

    public static void checkState(boolean expression) {
        al.b(expression);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        al.b(expression, errorMessage);
    }
}
