/*
 * sample maps an integer index to a value; lookup maps a value back to a fractional index.
 */
package com.google.android.libraries.navigation.internal.route2;

/** Values sampled along a route, one at the start of each segment. */
public interface DistanceProfile {
    double sample(int index);

    /** The fractional index whose sample is the given value. */
    double lookup(double value);
}
