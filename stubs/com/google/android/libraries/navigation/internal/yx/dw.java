// Stand-in for the navigation library's shaded Guava: an immutable list (ImmutableList).
package com.google.android.libraries.navigation.internal.yx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class dw<E> extends ImmutableList<E> {
    private static final dw<Object> EMPTY = new dw<>(new Object[0]);

    private final Object[] items;

    private dw(Object[] items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException();
            }
        }
        this.items = items;
    }

    // The empty list (of()).
    @SuppressWarnings("unchecked")
    public static <E> dw<E> g() {
        return (dw<E>) EMPTY;
    }

    // A list of one element (of(e)).
    public static <E> dw<E> a(E element) {
        return new dw<>(new Object[] {element});
    }

    // A list of two or more elements in order (of(e1, e2, ...)).
    @SafeVarargs
    public static <E> dw<E> a(E first, E second, E... rest) {
        Object[] items = new Object[rest.length + 2];
        items[0] = first;
        items[1] = second;
        System.arraycopy(rest, 0, items, 2, rest.length);
        return new dw<>(items);
    }

    // A list of the given elements in order (copyOf).
    @SuppressWarnings("unchecked")
    public static <E> dw<E> a(Collection<? extends E> elements) {
        if (elements instanceof dw) {
            return (dw<E>) elements;
        }
        // Copying any empty source (collection, iterable or iterator) gives a new empty dw here,
        // while Guava's copyOf returns the shared empty list that g() returns.
        return new dw<>(elements.toArray());
    }

    public static <E> dw<E> a(Iterable<? extends E> elements) {
        List<E> list = new ArrayList<>();
        for (E e : elements) {
            list.add(e);
        }
        return new dw<>(list.toArray());
    }

    public static <E> dw<E> a(Iterator<? extends E> elements) {
        List<E> list = new ArrayList<>();
        elements.forEachRemaining(list::add);
        return new dw<>(list.toArray());
    }

    // A new builder (builder()).
    public static <E> dz<E> i() {
        return new dz<>();
    }

    // A new builder for about the given number of elements (builderWithExpectedSize).
    public static <E> dz<E> a(int expectedSize) {
        return new dz<>(expectedSize);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
