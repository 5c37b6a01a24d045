/*
 * Two static checks over spec arguments: one walks an argument array for a possible missing value,
 * and the other tells a literal length from any other resolver.
 */
package com.google.android.libraries.navigation.internal.spec;

/** Checks over the arguments of a spec. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /** Whether an argument is missing or may resolve to no value. */
    public static boolean anyNullable(Object[] args) {
        for (Object arg : args) {
            // A null element short-circuits before the instanceof test, so isNullable() is never
            // called on null; e.g. {a, null} returns true at the second element.
            if (arg == null || (arg instanceof NullableSpec && ((NullableSpec) arg).isNullable())) {
                return true;
            }
        }
        return false;
    }

    /** Whether a length is given as a literal value rather than computed or read from resources. */
    public static boolean isLiteral(DimensionResolver resolver) {
        // A resolver that is not exactly a Dimension returns false, and so does a null resolver,
        // since instanceof fails on null.
        return resolver instanceof Dimension;
    }
}
