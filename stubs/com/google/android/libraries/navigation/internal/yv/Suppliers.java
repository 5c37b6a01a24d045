// Stand-in for the navigation library's shaded Guava: Suppliers under its plain name (the same as bu).
package com.google.android.libraries.navigation.internal.yv;

public final class Suppliers {
    private Suppliers() {
    }

    public static <T> Supplier<T> memoize(bv<T> delegate) {
        return bu.a(delegate);
    }
}
