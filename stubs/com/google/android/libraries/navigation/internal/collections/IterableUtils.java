// Stand-in for the navigation library's iterable helpers.
package com.google.android.libraries.navigation.internal.collections;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static boolean isEmpty(Iterable<?> iterable) {
        return !iterable.iterator().hasNext();
    }
}
