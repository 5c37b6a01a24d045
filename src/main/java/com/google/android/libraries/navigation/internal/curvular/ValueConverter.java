/*
 * Single method that maps a bound value to what the view receives.
 */
package com.google.android.libraries.navigation.internal.curvular;

/** Converts a bound value before it is set on the view. */
public interface ValueConverter {
    Object convert(Object value);
}
