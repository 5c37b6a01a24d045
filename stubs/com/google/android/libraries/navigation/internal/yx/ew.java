// Stand-in for the navigation library's shaded Guava: the builder of an immutable set (ImmutableSet.Builder).
package com.google.android.libraries.navigation.internal.yx;

public final class ew<E> extends dq<E> {
    public ew() {
        super(4);
    }

    @Override
    public ew<E> a(E element) {
        super.a(element);
        return this;
    }

    @Override
    public ex<E> a() {
        return ex.a(items);
    }
}
