// Stand-in for the navigation library's shaded Guava immutable set implementation: holds the empty set.
package com.google.android.libraries.navigation.internal.collect;

import java.util.LinkedHashSet;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>();

    private RegularImmutableSet() {
        super(new LinkedHashSet<>());
    }
}
