// Stand-in for the navigation library's shaded primitive collections: a hash map from long to objects (Long2ObjectOpenHashMap).
package com.google.android.libraries.navigation.internal.afe;

import com.google.android.libraries.navigation.internal.aff.dv;
import java.util.HashMap;

public final class bu<V> implements bp<V> {
    private final HashMap<Long, V> map = new HashMap<>();

    public bu() {
    }

    @Override
    public V a(long key) {
        return map.get(key);
    }

    @Override
    public V d(long key) {
        return map.get(key);
    }

    @Override
    public V a(long key, V value) {
        return map.put(key, value);
    }

    @Override
    public dv<V> b() {
        return dv.of(map.values());
    }

    @Override
    public void clear() {
        map.clear();
    }
}
