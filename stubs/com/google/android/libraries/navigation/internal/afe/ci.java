// Stand-in for the navigation library's shaded primitive collections: a hash set of longs (LongOpenHashSet).
package com.google.android.libraries.navigation.internal.afe;

import java.util.HashSet;

public final class ci extends HashSet<Long> implements cw {
    public ci() {
    }

    @Override
    public boolean a(long value) {
        return contains(value);
    }

    @Override
    public boolean d(long value) {
        return remove(value);
    }

    @Override
    public boolean a(cw other) {
        return addAll(other);
    }
}
