// Stand-in for the shaded protobuf-lite runtime: a repeated int field (IntList).
package com.google.android.libraries.navigation.internal.adh;

public interface bd extends bh<Integer> {
    // The value at an index (getInt).
    default int c(int index) {
        return get(index);
    }
}
