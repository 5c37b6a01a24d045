// Stand-in for the navigation library's shaded Guava: Supplier under its plain name (the same as bv).
package com.google.android.libraries.navigation.internal.yv;

public interface Supplier<T> extends bv<T> {
    default T get() {
        return a();
    }
}
