// Stand-in for the navigation library's shaded Guava: a pair of values.
package com.google.android.libraries.navigation.internal.yv;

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
        return o instanceof ai && ag.a(a, ((ai<?, ?>) o).a) && ag.a(b, ((ai<?, ?>) o).b);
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
