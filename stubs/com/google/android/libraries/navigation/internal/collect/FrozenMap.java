// Stand-in for the navigation library's shaded immutable map under a plain name: the entries it was built with.
package com.google.android.libraries.navigation.internal.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FrozenMap<K, V> {
    private final Map<K, V> entries;

    FrozenMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public V get(Object key) {
        return entries.get(key);
    }
}
