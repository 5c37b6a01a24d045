// Stand-in for the navigation library's shaded primitive collections: a map from long to objects that keeps
// insertion order and can move an entry to the end (Long2ObjectLinkedOpenHashMap).
package com.google.android.libraries.navigation.internal.afe;

import java.util.LinkedHashMap;

public final class bf<V> {
    private LinkedHashMap<Long, V> map = new LinkedHashMap<>();

    public bf() {
    }

    // Puts a value; gives the old one (put).
    public V b(long key, V value) {
        return map.put(key, value);
    }

    // The value of the key, moving it to the end (getAndMoveToLast).
    public V c(long key) {
        V value = map.remove(key);
        if (value != null) {
            map.put(key, value);
        }
        return value;
    }

    // Removes the key; gives its value (remove).
    public V a(long key) {
        return map.remove(key);
    }

    // The first key (firstLongKey).
    public long f() {
        return map.keySet().iterator().next();
    }

    // The entries in order (long2ObjectEntrySet).
    public cd<V> l() {
        // Entries are copied into a list here, so later puts and removes don't show, unlike
        // fastutil's live entry set view.
        return new cd<>(map.entrySet());
    }

    // Releases unused room (trim).
    public boolean m() {
        map = new LinkedHashMap<>(map);
        return true;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public int size() {
        return map.size();
    }
}
