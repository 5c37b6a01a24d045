// Stand-in for the navigation library's shaded primitive collections: the entries of a map from long to objects (Long2ObjectSortedMap.FastSortedEntrySet).
package com.google.android.libraries.navigation.internal.afe;

import com.google.android.libraries.navigation.internal.aff.dx;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class cd<V> {
    private final List<bs<V>> entries = new ArrayList<>();

    cd(Iterable<Map.Entry<Long, V>> from) {
        for (Map.Entry<Long, V> e : from) {
            entries.add(new bs<>(e));
        }
    }

    // An iterator over the entries (fastIterator).
    public dx<bs<V>> c() {
        Iterator<bs<V>> it = entries.iterator();
        // remove() throws UnsupportedOperationException here, while fastutil's fast iterator
        // removes the entry from its map.
        return new dx<bs<V>>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public bs<V> next() {
                return it.next();
            }
        };
    }
}
