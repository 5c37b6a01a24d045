// Stand-in for the navigation library's shaded Guava immutable set under another plain name, made from its elements.
package com.google.android.libraries.navigation.internal.collect;

import java.util.Arrays;
import java.util.LinkedHashSet;

public class ConstantSet<E> extends ImmutableSet<E> {
    private ConstantSet(LinkedHashSet<E> items) {
        super(items);
    }

    @SafeVarargs
    public static <E> ConstantSet<E> of(E... elements) {
        // Keeps nulls; Guava's ImmutableSet.of throws NullPointerException.
        return new ConstantSet<>(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
