package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.common.base.Supplier;

/**
 * Default implementation of RendererFactory that creates the appropriate tile selector
 * based on whether view-based or frustum-based selection is requested.
 */
public class DefaultRendererFactory implements RendererFactory {
    private final Supplier<ZoomLevelMapperSource> sourceSupplier;

    public DefaultRendererFactory(Supplier<ZoomLevelMapperSource> sourceSupplier) {
        this.sourceSupplier = sourceSupplier;
    }

    @Override
    public TileSelector create(au projection, int maxError, boolean useViewBased) {
        if (useViewBased) {
            return new ViewTileSelector(projection, maxError, sourceSupplier.get());
        }
        return new FrustumTileSelector(projection, sourceSupplier.get());
    }
}
