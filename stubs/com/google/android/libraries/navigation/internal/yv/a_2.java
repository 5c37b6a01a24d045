// Stand-in for the navigation library's shaded Guava: the absent value (Absent).
package com.google.android.libraries.navigation.internal.yv;

import com.google.common.base.Preconditions;

/**
 * Unlike Guava's Absent, which returns a fixed hashCode, this class keeps Object's identity hash.
 */
public final class a_2 extends af<Object> {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object a(Object defaultValue) {
        return Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
