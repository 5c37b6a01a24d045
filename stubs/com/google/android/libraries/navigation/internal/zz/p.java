// Stand-in for the navigation library's shaded Guava: callable factories (Callables).
package com.google.android.libraries.navigation.internal.zz;

import java.util.concurrent.Callable;

public final class p {
    private p() {
    }

    // A callable that returns the value (returning).
    public static <T> Callable<T> a(T value) {
        return () -> value;
    }
}
