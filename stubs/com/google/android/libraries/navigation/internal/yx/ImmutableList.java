// Stand-in for the navigation library's shaded Guava: ImmutableList under its plain name; dw is the list itself.
package com.google.android.libraries.navigation.internal.yx;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ImmutableList<E> extends AbstractList<E> implements do_<E>, RandomAccess {
    ImmutableList() {
    }

    public static <E> dz<E> builder() {
        return new dz<>();
    }

    // A list of one element (of).
    public static <E> ImmutableList<E> of(E element) {
        return dw.a(element);
    }

    @Override
    public me<E> iterator() {
        return me.a(super.iterator());
    }
}
