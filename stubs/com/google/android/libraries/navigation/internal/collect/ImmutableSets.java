// Stand-in for the navigation library's shaded Guava immutable set factory under a plain name: a set of one element.
package com.google.android.libraries.navigation.internal.collect;

import java.util.Collections;

public final class ImmutableSets {
    private ImmutableSets() {
    }

    public static <E> ImmutableSet<E> of(E element) {
        // Accepts null; Guava's ImmutableSet.of throws.
        return ImmutableSet.copyOf(Collections.singleton(element));
    }
}
