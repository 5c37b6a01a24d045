// Stand-in for the navigation library's shaded immutable map builder under a plain name.
package com.google.android.libraries.navigation.internal.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FrozenMapBuilder<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public FrozenMapBuilder<K, V> put(K key, V value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("duplicate key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    public FrozenMap<K, V> build() {
        return new FrozenMap<>(entries);
    }
}
