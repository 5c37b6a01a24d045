// Stand-in for the navigation library's shaded Guava: the builder of an immutable map (ImmutableMap.Builder).
package com.google.android.libraries.navigation.internal.yx;

import java.util.LinkedHashMap;
import java.util.Map;

public final class eg<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    // Puts an entry; a key may be put once.
    public eg<K, V> a(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        // Duplicates fail here at put; Guava's builder rejects them only at build.
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key);
        }
        entries.put(key, value);
        return this;
    }

    // Builds the map.
    public ee<K, V> a() {
        return ee.copy(entries);
    }
}
