// Stand-in for the navigation library's shaded primitive collections: an entry of a map from long to objects (Long2ObjectMap.Entry).
package com.google.android.libraries.navigation.internal.afe;

import java.util.Map;

public final class bs<V> {
    private final Map.Entry<Long, V> entry;

    bs(Map.Entry<Long, V> entry) {
        this.entry = entry;
    }

    // The key.
    public Long b() {
        return entry.getKey();
    }

    public V getValue() {
        return entry.getValue();
    }
}
