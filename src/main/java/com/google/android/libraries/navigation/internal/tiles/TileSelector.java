package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.linestyle.bp;

import java.util.List;

/**
 * Interface for selecting tiles for rendering.
 */
public interface TileSelector {

    /**
     * Selects the tiles to render for the given view state.
     * @param view the current map view.
     * @param outTiles list to fill with selected tiles.
     * @return change count for invalidation tracking.
     */
    long selectTiles(y view, List<bp> outTiles);

    /**
     * In AbstractTileSelector this is the level mapper's a() at center, so it can vary with
     * position.
     */
    float scaleAt(aa center);

    /**
     * Gets the tile at the given level for a tile at a different level.
     * @param tile the source tile.
     * @param center the center point.
     * @return tile at the level, or null if not available.
     */
    bp tileAtLevel(bp tile, aa center);

    /**
     * Gets the children of a tile at the appropriate level.
     * @param tile the parent tile.
     * @param center the center point.
     * @return list of child tiles.
     */
    List<bp> childrenAtLevel(bp tile, aa center);
}
