// Stand-in for the navigation library's shaded Guava: an immutable multimap whose values per key are a set (ImmutableSetMultimap).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ey<K, V> extends es<K, V> {
    private ey(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    public ex<V> a(K key) {
        Collection<V> values = map.get(key);
        return values == null ? ex.a() : (ex<V>) values;
    }

    public static final class b<K, V> extends es.b<K, V> {
        public b() {
        }

        @Override
        public ey<K, V> a() {
            Map<K, Collection<V>> map = new LinkedHashMap<>();
            for (Map.Entry<K, List<V>> e : entries.entrySet()) {
                map.put(e.getKey(), ex.a(e.getValue()));
            }
            return new ey<>(map);
        }
    }
}
