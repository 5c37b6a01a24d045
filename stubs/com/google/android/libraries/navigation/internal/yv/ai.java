// Stand-in for the navigation library's shaded Guava: a pair of values.
package com.google.android.libraries.navigation.internal.yv;

import com.google.common.base.Objects;

public final class ai<A, B> {
    public final A a;
    public final B b;

    private ai(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public static <A, B> ai<A, B> a(A first, B second) {
        return new ai<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ai && Objects.equal(a, ((ai<?, ?>) o).a) && Objects.equal(b, ((ai<?, ?>) o).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
