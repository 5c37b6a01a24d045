// Stand-in for the navigation library's shaded Guava: Optional under its plain name; af is the same type.
package com.google.android.libraries.navigation.internal.yv;

public abstract class Optional<T> {
    Optional() {
    }

    public abstract boolean isPresent();

    public abstract T get();
}
