// Stand-in for the navigation library's shaded Guava: an immutable set that keeps insertion order (ImmutableSet).
package com.google.android.libraries.navigation.internal.yx;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ex<E> extends AbstractSet<E> implements do_<E> {
    private final Set<E> items;

    ex(Set<E> items) {
        for (E e : items) {
            if (e == null) {
                throw new NullPointerException();
            }
        }
        this.items = Collections.unmodifiableSet(items);
    }

    // A set of the given elements (of).
    @SafeVarargs
    public static <E> ex<E> a(E... elements) {
        // Builds a new set even when empty; Guava's of() returns one shared empty set.
        return new ex<>(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    // A set of the given elements (copyOf).
    @SuppressWarnings("unchecked")
    public static <E> ex<E> a(Iterable<? extends E> elements) {
        if (elements instanceof ex) {
            return (ex<E>) elements;
        }
        Set<E> set = new LinkedHashSet<>();
        for (E e : elements) {
            set.add(e);
        }
        return new ex<>(set);
    }

    @Override
    public me<E> iterator() {
        return me.a(items.iterator());
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }
}
