// Stand-in for the navigation library's shaded Guava immutable int array (ImmutableIntArray): a is the empty array.
package com.google.android.libraries.navigation.internal.zw;

import java.util.Arrays;

public final class e {
    public static final e a = new e(new int[0]);

    private final int[] values;

    private e(int[] values) {
        this.values = values;
    }

    public static e a(int... values) {
        return values.length == 0 ? a : new e(values.clone());
    }

    // The length.
    public int b() {
        return values.length;
    }

    // Whether it is empty.
    public boolean c() {
        return values.length == 0;
    }

    public int c(int index) {
        if (index < 0 || index >= values.length) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + values.length);
        }
        return values[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && Arrays.equals(values, ((e) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
