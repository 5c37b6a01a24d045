// Stand-in for the navigation library's shaded primitive collections: a hash map from long to double (Long2DoubleOpenHashMap).
package com.google.android.libraries.navigation.internal.afe;

import java.util.HashMap;

public final class ai implements ao {
    private final HashMap<Long, Double> map = new HashMap<>();

    public ai() {
    }

    @Override
    public double a(long key, double value) {
        Double old = map.put(key, value);
        return old == null ? 0.0 : old;
    }
}
