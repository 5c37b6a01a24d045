// Stand-in for the navigation library's shaded primitive collections: a hash map from long to int (Long2IntOpenHashMap).
package com.google.android.libraries.navigation.internal.afe;

import java.util.HashMap;

public final class av implements au {
    private HashMap<Long, Integer> map = new HashMap<>();

    public av() {
    }

    @Override
    public int a(long key, int value) {
        Integer old = map.put(key, value);
        return old == null ? 0 : old;
    }

    @Override
    public boolean b(long key) {
        return map.containsKey(key);
    }

    @Override
    public int c(long key) {
        Integer value = map.get(key);
        return value == null ? 0 : value;
    }

    // Removes the key; gives its value, or 0 (remove).
    public int a(long key) {
        Integer old = map.remove(key);
        return old == null ? 0 : old;
    }

    // Releases unused room (trim).
    public boolean e() {
        map = new HashMap<>(map);
        return true;
    }

    public void clear() {
        map.clear();
    }
}
