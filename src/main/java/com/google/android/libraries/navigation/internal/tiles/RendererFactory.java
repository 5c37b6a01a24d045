package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.au;

/**
 * Interface for creating tile selectors.
 */
public interface RendererFactory {

    /**
     * Creates a tile selector for the given projection.
     * @param projection passed on to the level source.
     * @param maxError the maximum pixel error used by view-based selection.
     * @param useViewBased whether to use view-based selection.
     * @return a tile selector.
     */
    TileSelector create(au projection, int maxError, boolean useViewBased);
}
