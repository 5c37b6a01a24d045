// Stand-in for the navigation library's shaded Guava: set helpers (Sets).
package com.google.android.libraries.navigation.internal.yx;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class ky {
    private ky() {
    }

    // newHashSet
    public static <E> HashSet<E> a() {
        return new HashSet<>();
    }

    // newHashSetWithExpectedSize
    public static <E> HashSet<E> a(int expectedSize) {
        // Negative sizes give capacity 16 here; Guava rejects them with IllegalArgumentException.
        return new HashSet<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    // newLinkedHashSet(iterable)
    public static <E> LinkedHashSet<E> a(Iterable<? extends E> elements) {
        LinkedHashSet<E> set = new LinkedHashSet<>();
        elements.forEach(set::add);
        return set;
    }

    // immutableEnumSet
    @SafeVarargs
    public static <E extends Enum<E>> ex<E> a(E first, E... others) {
        return ex.a(EnumSet.of(first, others));
    }
}
