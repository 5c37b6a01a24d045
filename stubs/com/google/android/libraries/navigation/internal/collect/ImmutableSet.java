// Stand-in for the navigation library's shaded Guava immutable set under a plain name: insertion order, no changes.
package com.google.android.libraries.navigation.internal.collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImmutableSet<E> extends AbstractSet<E> {
    private final Set<E> items;

    ImmutableSet(Set<E> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    public static <E> ImmutableSet<E> copyOf(Collection<? extends E> elements) {
        // Keeps null elements, which Guava's ImmutableSet.copyOf rejects with
        // NullPointerException.
        return new ImmutableSet<>(new LinkedHashSet<>(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
