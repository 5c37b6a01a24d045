/*
 * Hash-map key: equality needs the same Class object and deeply equal argument arrays, and
 * hashCode combines both.
 */
package com.google.android.libraries.navigation.internal.curvular;

import java.util.Arrays;

/** A key made of a class and its arguments, equal to another of the same class and equal arguments. */
public final class StructuralKey {
    private final Class<?> type;
    private final Object[] args;

    public StructuralKey(Class<?> type, Object[] args) {
        this.type = type;
        this.args = args;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof StructuralKey
            && ((StructuralKey) obj).type == type
            && Arrays.deepEquals(((StructuralKey) obj).args, args);
    }

    @Override
    public int hashCode() {
        // deepHashCode agrees with deepEquals, so nested arrays in args hash by content. A null
        // args hashes to 0 and equals only another null.
        return type.hashCode() * 31 + Arrays.deepHashCode(args);
    }
}
