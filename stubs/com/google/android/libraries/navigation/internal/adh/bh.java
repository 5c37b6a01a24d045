// Stand-in for the shaded protobuf-lite runtime: a repeated field's list (ProtobufList).
package com.google.android.libraries.navigation.internal.adh;

import java.util.List;

public interface bh<E> extends List<E> {
    // Whether the list may still change.
    boolean a();

    // Freezes the list.
    void b();

    // A changeable copy with room for the given size.
    bh<E> a(int capacity);
}
