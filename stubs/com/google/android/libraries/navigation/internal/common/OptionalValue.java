// Stand-in for the navigation library's shaded optional binding (a value that a component may or may not bind).
package com.google.android.libraries.navigation.internal.common;

public interface OptionalValue<T> {
    boolean isPresent();

    T get();
}
