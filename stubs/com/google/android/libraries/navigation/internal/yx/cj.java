// Stand-in for the navigation library's shaded Guava: chained operations on an iterable (FluentIterable).
package com.google.android.libraries.navigation.internal.yx;

import com.google.common.base.Predicate;
import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class cj<E> implements Iterable<E> {
    private final Iterable<E> source;

    private cj(Iterable<E> source) {
        this.source = source;
    }

    // from
    @SuppressWarnings("unchecked")
    public static <E> cj<E> a(Iterable<? extends E> source) {
        return source instanceof cj ? (cj<E>) source : new cj<>((Iterable<E>) source);
    }

    // concat
    @SafeVarargs
    public static <E> cj<E> a(Iterable<? extends E>... sources) {
        List<E> all = new ArrayList<>();
        for (Iterable<? extends E> s : sources) {
            for (E e : s) {
                all.add(e);
            }
        }
        return new cj<>(all);
    }

    // transform
    public <T> cj<T> a(Function<? super E, T> function) {
        return new cj<>(ff.a(source, function));
    }

    // filter
    public cj<E> a(Predicate<? super E> predicate) {
        // Copies the kept elements once, at this call, unlike Guava's FluentIterable.filter, which
        // returns a live view that rechecks the source on each iteration.
        List<E> kept = new ArrayList<>();
        for (E e : source) {
            if (predicate.apply(e)) {
                kept.add(e);
            }
        }
        return new cj<>(kept);
    }

    // toList
    public dw<E> a() {
        return dw.a(source);
    }

    @Override
    public Iterator<E> iterator() {
        return source.iterator();
    }
}
