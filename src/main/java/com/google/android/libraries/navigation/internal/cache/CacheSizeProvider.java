/*
 * Adapts a provider of CacheParams into a Supplier of its cacheSize, reading the parameters afresh
 * from the provider on every get().
 */
package com.google.android.libraries.navigation.internal.cache;

import com.google.android.libraries.navigation.internal.proto.CacheParams;
import com.google.common.base.Supplier;

/**
 * Supplies the cache size from the cache parameters.
 */
final class CacheSizeProvider implements Supplier {
    private final javax.inject.Provider paramsProvider;

    CacheSizeProvider(javax.inject.Provider paramsProvider) {
        this.paramsProvider = paramsProvider;
    }

    private final Integer getCacheSize() {
        // The raw provider's result is cast to CacheParams, so any other object fails here with a
        // ClassCastException.
        CacheParams params = (CacheParams) paramsProvider.get();
        return params.cacheSize;
    }

    @Override
    public final Object get() {
        return getCacheSize();
    }
}
