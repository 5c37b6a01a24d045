// Stand-in for the navigation library's shaded Guava: a comparator with helpers (Ordering).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Comparator;
import java.util.Iterator;

public abstract class ke<T> implements Comparator<T> {
    protected ke() {
    }

    // The reverse of this ordering (reverse).
    public <S extends T> ke<S> c() {
        ke<T> forward = this;
        return new ke<S>() {
            @Override
            public int compare(S left, S right) {
                return forward.compare(right, left);
            }
        };
    }

    // The least element of a non-empty collection (min).
    public <E extends T> E a(Iterable<E> elements) {
        Iterator<E> it = elements.iterator();
        E least = it.next();
        while (it.hasNext()) {
            E next = it.next();
            if (compare(next, least) < 0) {
                least = next;
            }
        }
        return least;
    }
}
