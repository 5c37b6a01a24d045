// Stand-in for the navigation library's shaded Guava: the builder of an immutable collection (ImmutableCollection.Builder).
package com.google.android.libraries.navigation.internal.yx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class dq<E> {
    final List<E> items;

    dq(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    // Adds an element.
    public dq<E> a(E element) {
        if (element == null) {
            throw new NullPointerException();
        }
        items.add(element);
        return this;
    }

    // Adds the elements.
    public dq<E> a(Iterable<? extends E> elements) {
        for (E e : elements) {
            a(e);
        }
        return this;
    }

    public dq<E> a(Iterator<? extends E> elements) {
        while (elements.hasNext()) {
            a(elements.next());
        }
        return this;
    }

    // Builds the collection.
    public abstract do_<E> a();
}
