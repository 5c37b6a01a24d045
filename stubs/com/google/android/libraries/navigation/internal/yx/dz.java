// Stand-in for the navigation library's shaded Guava: the builder of an immutable list (ImmutableList.Builder).
package com.google.android.libraries.navigation.internal.yx;

public final class dz<E> extends dq<E> {
    public dz() {
        super(4);
    }

    dz(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public dz<E> a(E element) {
        super.a(element);
        return this;
    }

    @Override
    public dz<E> a(Iterable<? extends E> elements) {
        super.a(elements);
        return this;
    }

    @Override
    public dw<E> a() {
        return dw.a(items);
    }
}
