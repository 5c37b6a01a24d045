// Stand-in for the navigation library's shaded primitive collections: a collection of objects (ObjectCollection).
package com.google.android.libraries.navigation.internal.aff;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public interface dv<E> extends Collection<E> {
    // An iterator over the elements (iterator).
    dx<E> a();

    // A view of a collection.
    static <E> dv<E> of(Collection<E> from) {
        final class View extends AbstractCollection<E> implements dv<E> {
            @Override
            public dx<E> a() {
                Iterator<E> it = from.iterator();
                return new dx<E>() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public E next() {
                        return it.next();
                    }
                };
            }

            @Override
            public Iterator<E> iterator() {
                return a();
            }

            @Override
            public int size() {
                return from.size();
            }
        }
        return new View();
    }
}
