/*
 * Supplier that returns the level source given at construction on every get, letting a fixed
 * source be passed where the factory expects a supplier.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.common.base.Supplier;

/**
 * A Supplier supplier that always returns the same source.
 */
final class ConstantCacheSupplier implements Supplier {

    private final ZoomLevelMapperSource source;

    ConstantCacheSupplier(ZoomLevelMapperSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source;
    }
}
