// Stand-in for the navigation library's lazy supplier: a value asked for when needed.
package com.google.android.libraries.navigation.internal.lazy;

public interface Supplier<T> {
    T get();
}
