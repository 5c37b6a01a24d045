/*
 * Shared base for the two tile selectors: it holds the projection and level source, gets a fresh
 * mapper from them on each call, and uses that mapper to move a tile to another level or to split
 * it into the grid of tiles below it. Subclasses fill lastViewport and changeCount from their
 * selectTiles, and call sortTiles to order results with the single shared comparator.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.apps.gmm.renderer.Viewport;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapper;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AbstractTileSelector - Base class for tile selection in the map renderer.
 */
public abstract class AbstractTileSelector implements TileSelector {
    public final au projection;
    public ZoomLevelMapperSource levelSource;
    private final TileDistanceComparator comparator = new TileDistanceComparator();
    /**
     * Subclasses compare this by reference to decide whether cached tiles can be reused; it stays
     * null until the first recompute.
     */
    public Viewport lastViewport = null;
    public long changeCount = 0;

    protected AbstractTileSelector(au projection, ZoomLevelMapperSource levelSource) {
        this.projection = projection;
        this.levelSource = levelSource;
    }

    @Override
    public final bp tileAtLevel(bp tile, aa center) {
        // A negative level from the mapper means there is no target level, so null is returned,
        // and TileSetOps drops such tiles.
        int level = getLevelMapper(center).a(tile.a);
        if (level < 0) {
            return null;
        }
        return tile.a(level);
    }

    @Override
    public final List<bp> childrenAtLevel(bp tile, aa center) {
        List<bp> children = new ArrayList<>();
        int newLevel = getLevelMapper(center).b(tile.a);
        if (newLevel < 0) {
            return children;
        }
        // For example, a tile whose a is 5 mapped to level 7 gives levelDiff 2 and gridSize 4,
        // producing 16 children with b from tile.b*4 to tile.b*4+3 and c likewise.
        int levelDiff = newLevel - tile.a;
        int gridSize = 1 << levelDiff;
        for (int gy = 0; gy < gridSize; gy++) {
            for (int gx = 0; gx < gridSize; gx++) {
                int childX = (tile.b << levelDiff) + gx;
                int childY = (tile.c << levelDiff) + gy;
                children.add(new bp(newLevel, childX, childY, tile.d_3));
            }
        }
        return children;
    }

    protected final ZoomLevelMapper getLevelMapper(aa center) {
        return levelSource.a(center, projection);
    }

    protected final void sortTiles(List<bp> tiles, aa center) {
        if (tiles.size() > 1) {
            // One comparator instance is shared, so its origin is reset before every sort; lists
            // of zero or one tile skip the sort.
            comparator.setOrigin(center);
            Collections.sort(tiles, comparator);
        }
    }

    @Override
    public final float scaleAt(aa center) {
        return getLevelMapper(center).a();
    }
}
