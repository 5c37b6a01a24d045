// Stand-in for the navigation library's shaded Guava: a hash-based multiset (HashMultiset).
package com.google.android.libraries.navigation.internal.yx;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class dm<E> extends AbstractCollection<E> implements jj<E> {
    private final Map<E, Integer> counts;
    private int size;

    private dm(int distinctElements) {
        counts = new LinkedHashMap<>(distinctElements);
    }

    // A multiset with room for the given number of distinct elements (create).
    public static <E> dm<E> b(int distinctElements) {
        return new dm<>(distinctElements);
    }

    @Override
    public boolean add(E element) {
        counts.merge(element, 1, Integer::sum);
        size++;
        return true;
    }

    @Override
    public int a(Object element) {
        Integer count = counts.get(element);
        return count == null ? 0 : count;
    }

    @Override
    public Set<E> d() {
        return Collections.unmodifiableSet(counts.keySet());
    }

    @Override
    public Iterator<E> iterator() {
        // Iterates a copy taken here, so its remove throws UnsupportedOperationException, unlike
        // Guava's HashMultiset, whose iterator removes from the multiset itself.
        List<E> all = new ArrayList<>(size);
        for (Map.Entry<E, Integer> e : counts.entrySet()) {
            for (int i = 0; i < e.getValue(); i++) {
                all.add(e.getKey());
            }
        }
        return Collections.unmodifiableList(all).iterator();
    }

    @Override
    public int size() {
        return size;
    }
}
