// Stand-in for the navigation library's shaded primitive collections: a set of longs (LongSet).
package com.google.android.libraries.navigation.internal.afe;

import java.util.Set;

public interface cw extends Set<Long> {
    // Whether the value is in the set (contains).
    boolean a(long value);

    // Removes the value (remove).
    boolean d(long value);

    // Adds all values of the other set (addAll).
    boolean a(cw other);
}
