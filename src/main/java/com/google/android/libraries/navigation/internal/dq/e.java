/*
 * Immutable triple of booleans built only through a factory. The factory returns the passed
 * instance when all three fields already match, so unchanged values keep the same reference. A
 * null or differing instance yields a new object.
 */
package com.google.android.libraries.navigation.internal.dq;

@com.google.android.libraries.navigation.internal.md.a_2
public class e {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    private e(boolean first, boolean second, boolean third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    // Reuses the given instance when it already holds the same values.
    public static e a(e existing, boolean first, boolean second, boolean third) {
        return (existing == null || existing.a != first || existing.b != second || existing.c != third) ? new e(first, second, third) : existing;
    }
}
