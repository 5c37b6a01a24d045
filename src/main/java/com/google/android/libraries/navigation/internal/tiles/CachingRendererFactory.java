/*
 * Creates a tile selector on the first call and returns that same selector on every later call,
 * ignoring the projection, maxError and flag passed then; the level source is wrapped in a
 * memoized constant supplier, so the parent factory always receives the same source.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.common.base.Suppliers;

/**
 * Caching implementation of RendererFactory that reuses the first created tile selector.
 */
public final class CachingRendererFactory extends DefaultRendererFactory {
    private TileSelector cachedSelector;
    private au cachedProjection;
    private int cachedMaxError;
    private boolean cachedFlag;

    public CachingRendererFactory(ZoomLevelMapperSource source) {
        super(Suppliers.memoize(new ConstantCacheSupplier(source)));
    }

    @Override
    public final synchronized TileSelector create(au projection, int maxError, boolean flag) {
        // Synchronized so concurrent first calls cannot build two selectors.
        if (cachedSelector == null) {
            cachedSelector = super.create(projection, maxError, flag);
            cachedProjection = projection;
            cachedMaxError = maxError;
            cachedFlag = flag;
        }
        return cachedSelector;
    }
}
