// Stand-in for the navigation library's shaded Guava: helpers over iterables (Iterables).
package com.google.android.libraries.navigation.internal.yx;

import com.google.common.base.Predicate;
import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ff {
    private ff() {
    }

    // A view of the elements passed through a function (transform).
    public static <F, T> Iterable<T> a(Iterable<F> from, Function<? super F, ? extends T> function) {
        return () -> {
            Iterator<F> it = from.iterator();
            // Iterator.remove's default throws here; Guava's transform iterator removes from the
            // source iterator.
            return new Iterator<T>() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public T next() {
                    return function.apply(it.next());
                }
            };
        };
    }

    // The first element, or the default (getFirst).
    public static <T> T a(Iterable<? extends T> iterable, T defaultValue) {
        Iterator<? extends T> it = iterable.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }

    // Whether any element matches (any).
    public static <T> boolean c(Iterable<T> iterable, Predicate<? super T> predicate) {
        for (T e : iterable) {
            if (predicate.apply(e)) {
                return true;
            }
        }
        return false;
    }

    // The last element (getLast).
    public static <T> T d(Iterable<T> iterable) {
        if (iterable instanceof List) {
            List<T> list = (List<T>) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        Iterator<T> it = iterable.iterator();
        T last = it.next();
        while (it.hasNext()) {
            last = it.next();
        }
        return last;
    }

    static <T> List<T> toList(Iterable<T> iterable) {
        List<T> list = new ArrayList<>();
        iterable.forEach(list::add);
        return list;
    }
}
