// Stand-in for the navigation library's shaded Guava throwable helpers under a plain name.
package com.google.android.libraries.navigation.internal.base;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /**
     * Null returns quietly here; Guava throws NullPointerException.
     */
    public static void throwIfUnchecked(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
    }
}
