// Stand-in for the shaded protobuf-lite runtime: the list behind repeated long fields (LongArrayList).
package com.google.android.libraries.navigation.internal.adh;

import java.util.ArrayList;
import java.util.List;

public final class bw extends cv<Long> implements bi {
    public static final bw b = new bw(new ArrayList<>(0), false);

    private bw(List<Long> items, boolean modifiable) {
        super(items, modifiable);
    }

    public bw() {
        this(new ArrayList<>(), true);
    }

    @Override
    public bw a(int capacity) {
        // A capacity below the size is raised to the size here; protobuf throws
        // IllegalArgumentException.
        bw copy = new bw(new ArrayList<>(Math.max(capacity, size())), true);
        copy.addAll(this);
        return copy;
    }

    @Override
    public void a(long value) {
        add(value);
    }
}
