// Stand-in for the navigation library's shaded Guava empty immutable set under a plain name.
package com.google.android.libraries.navigation.internal.collect;

import java.util.Set;

public final class EmptySets {
    public static final Set<Object> EMPTY = RegularImmutableSet.EMPTY;

    private EmptySets() {
    }
}
