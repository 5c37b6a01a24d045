// Stand-in for the navigation library's shaded Guava: list helpers (Lists).
package com.google.android.libraries.navigation.internal.yx;

import com.google.common.base.Function;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class gf {
    private gf() {
    }

    // newArrayListWithCapacity
    public static <E> ArrayList<E> a(int initialCapacity) {
        return new ArrayList<>(initialCapacity);
    }

    // newArrayListWithExpectedSize
    public static <E> ArrayList<E> b(int estimatedSize) {
        // Negative sizes and overflow go unchecked here; Guava checks both.
        return new ArrayList<>(5 + estimatedSize + estimatedSize / 10);
    }

    // newArrayList(elements...)
    @SafeVarargs
    public static <E> ArrayList<E> a(E... elements) {
        ArrayList<E> list = new ArrayList<>(elements.length);
        Collections.addAll(list, elements);
        return list;
    }

    // newArrayList(iterable)
    public static <E> ArrayList<E> a(Iterable<? extends E> elements) {
        ArrayList<E> list = new ArrayList<>();
        elements.forEach(list::add);
        return list;
    }

    // A view of a list passed through a function (transform).
    public static <F, T> List<T> a(List<F> from, Function<? super F, ? extends T> function) {
        // Read-only: remove throws here, while Guava's transform view removes from the backing
        // list.
        return new AbstractList<T>() {
            @Override
            public T get(int index) {
                return function.apply(from.get(index));
            }

            @Override
            public int size() {
                return from.size();
            }
        };
    }
}
