// Stand-in for the shaded protobuf-lite runtime: the list behind repeated int fields (IntArrayList).
package com.google.android.libraries.navigation.internal.adh;

import java.util.ArrayList;
import java.util.List;

public final class aw extends cv<Integer> implements bd {
    public static final aw b = new aw(new ArrayList<>(0), false);

    private aw(List<Integer> items, boolean modifiable) {
        super(items, modifiable);
    }

    public aw() {
        this(new ArrayList<>(), true);
    }

    @Override
    public aw a(int capacity) {
        // A capacity below the size is raised to the size here; protobuf throws
        // IllegalArgumentException.
        aw copy = new aw(new ArrayList<>(Math.max(capacity, size())), true);
        copy.addAll(this);
        return copy;
    }
}
