/*
 * Abstract base whose instances are equal only when their runtime classes match and their argument
 * arrays are equal element by element under Arrays.equals; hashCode mixes the class hash with
 * Arrays.hashCode, so equal objects hash alike.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;

/** A dimension that resolves to pixels in a context; its arguments make it equal to another. */
public abstract class g {
    private final Object[] args;

    protected g(Object[] args) {
        this.args = args;
    }

    public abstract float a(Context context);

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && java.util.Arrays.equals(args, ((g) other).args);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + java.util.Arrays.hashCode(args);
    }
}
