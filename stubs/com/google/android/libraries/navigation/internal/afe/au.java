// Stand-in for the navigation library's shaded primitive collections: a map from long to int (Long2IntMap).
package com.google.android.libraries.navigation.internal.afe;

public interface au {
    // Puts a value; gives the old one, or 0 (put).
    int a(long key, int value);

    // Whether the key has a value (containsKey).
    boolean b(long key);

    // The value of the key, or 0 (get).
    int c(long key);
}
