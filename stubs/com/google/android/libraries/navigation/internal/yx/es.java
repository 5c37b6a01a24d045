// Stand-in for the navigation library's shaded Guava: an immutable multimap (ImmutableMultimap).
package com.google.android.libraries.navigation.internal.yx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class es<K, V> {
    final Map<K, Collection<V>> map;

    es(Map<K, Collection<V>> map) {
        this.map = map;
    }

    // The values of a key, empty if none.
    public Collection<V> a(K key) {
        Collection<V> values = map.get(key);
        return values == null ? Collections.emptyList() : values;
    }

    // The keys in insertion order.
    public ex<K> b() {
        return ex.a(map.keySet());
    }

    // Builds multimaps.
    public abstract static class b<K, V> {
        final Map<K, List<V>> entries = new LinkedHashMap<>();

        // Adds a value under a key.
        public b<K, V> b(K key, V value) {
            if (key == null || value == null) {
                throw new NullPointerException();
            }
            entries.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            return this;
        }

        public abstract es<K, V> a();
    }
}
