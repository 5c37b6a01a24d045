// Stand-in for the navigation library's shaded Guava: the empty immutable map (RegularImmutableMap.EMPTY).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Collections;

public final class km<K, V> extends ee<K, V> {
    public static final km<Object, Object> b = new km<>();

    private km() {
        super(Collections.emptyMap());
    }
}
