// Stand-in for the shaded protobuf-lite runtime: a repeated long field (LongList).
package com.google.android.libraries.navigation.internal.adh;

public interface bi extends bh<Long> {
    // Adds a value.
    void a(long value);
}
