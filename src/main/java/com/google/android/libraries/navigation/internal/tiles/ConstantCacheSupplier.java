package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.linestyle.cc;
import com.google.android.libraries.navigation.internal.yv.bv;

/**
 * A bv supplier that always returns the same source.
 */
final class ConstantCacheSupplier implements bv {

    private final cc source;

    ConstantCacheSupplier(cc source) {
        this.source = source;
    }

    @Override
    public Object a() {
        return source;
    }
}
