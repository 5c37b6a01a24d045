// Stand-in for the navigation library's shaded Guava: the empty immutable set (RegularImmutableSet.EMPTY).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Collections;

public final class kp<E> extends ex<E> {
    public static final kp<Object> a = new kp<>();

    private kp() {
        super(Collections.emptySet());
    }
}
