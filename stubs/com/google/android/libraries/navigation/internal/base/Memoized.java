// Stand-in for the navigation library's shaded Guava supplier under another plain name (Supplier).
package com.google.android.libraries.navigation.internal.base;

public interface Memoized<T> {
    T get();
}
