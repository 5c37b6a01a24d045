// Stand-in for the navigation library's shaded Guava null check under a plain name.
package com.google.android.libraries.navigation.internal.base;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
