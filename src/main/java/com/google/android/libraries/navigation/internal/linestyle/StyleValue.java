/*
 * Wraps one value of any type, which may be null.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** A resolved style value. */
public final class StyleValue {
    /**
     * Its value is null.
     */
    public static final StyleValue EMPTY = new StyleValue(null);

    public final Object value;

    public StyleValue(Object value) {
        this.value = value;
    }
}
