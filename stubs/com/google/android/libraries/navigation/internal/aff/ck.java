// Stand-in for the navigation library's shaded primitive collections: a hash map from objects to long (Object2LongOpenHashMap).
package com.google.android.libraries.navigation.internal.aff;

import java.util.HashMap;

public final class ck<K> {
    private final HashMap<K, Long> map = new HashMap<>();

    public ck() {
    }

    // Puts a value; gives the old one, or 0 (put).
    public long a(K key, long value) {
        Long old = map.put(key, value);
        return old == null ? 0L : old;
    }

    // Removes the key; gives its value, or 0 (removeLong).
    public long a(K key) {
        Long old = map.remove(key);
        return old == null ? 0L : old;
    }

    // The value of the key, or 0 (getLong).
    public long b(K key) {
        Long value = map.get(key);
        return value == null ? 0L : value;
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }
}
