// Stand-in for the navigation library's shaded primitive collections: a map from long to objects (Long2ObjectMap).
package com.google.android.libraries.navigation.internal.afe;

import com.google.android.libraries.navigation.internal.aff.dv;

public interface bp<V> {
    // The value of the key, or null (get).
    V a(long key);

    V d(long key);

    // Puts a value; gives the old one (put).
    V a(long key, V value);

    // The values (values).
    dv<V> b();

    void clear();
}
