// Stand-in for the navigation library's shaded Guava: an immutable map that keeps insertion order (ImmutableMap).
package com.google.android.libraries.navigation.internal.yx;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ee<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    ee(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /**
     * Copies into a new ex on each call; Guava's ImmutableMap caches its entry and key sets.
     */
    @Override
    public ex<Map.Entry<K, V>> entrySet() {
        return ex.a(map.entrySet());
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public ex<K> keySet() {
        return ex.a(map.keySet());
    }

    // A map of two entries in order (of).
    public static <K, V> ee<K, V> a(K k1, V v1, K k2, V v2) {
        return new eg<K, V>().a(k1, v1).a(k2, v2).a();
    }

    static <K, V> ee<K, V> copy(Map<K, V> entries) {
        return new ee<>(new LinkedHashMap<>(entries));
    }
}
