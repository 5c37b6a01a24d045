// Stand-in for the navigation library's shaded Guava supplier under a plain name.
package com.google.android.libraries.navigation.internal.base;

public interface Supplier<T> {
    T get();
}
