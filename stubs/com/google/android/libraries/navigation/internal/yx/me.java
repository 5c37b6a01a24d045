// Stand-in for the navigation library's shaded Guava: an iterator that cannot remove (UnmodifiableIterator).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Iterator;

public abstract class me<E> implements Iterator<E> {
    // Wraps an iterator.
    static <E> me<E> a(Iterator<? extends E> from) {
        return new me<E>() {
            @Override
            public boolean hasNext() {
                return from.hasNext();
            }

            @Override
            public E next() {
                return from.next();
            }
        };
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
