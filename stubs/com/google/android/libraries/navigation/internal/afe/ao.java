// Stand-in for the navigation library's shaded primitive collections: a map from long to double (Long2DoubleMap).
package com.google.android.libraries.navigation.internal.afe;

public interface ao {
    // Puts a value; gives the old one, or 0 (put).
    double a(long key, double value);
}
