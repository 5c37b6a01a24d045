/*
 * Builds a bounded set of extra tiles by repeatedly mapping a starting set through a
 * TileSelector's tileAtLevel. The set is widened by neighbours whenever it shrinks to two tiles or
 * fewer, and tiles are copied into the result once rules on step count and earlier additions
 * allow. The private helpers map and deduplicate, grow by neighbours, compute bounding-box corners
 * with horizontal wrap, and copy up to a budget; only buildTileSet is public.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.yx.ky;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * TileSetOps - Static utility operations for tile sets.
 */
public final class TileSetOps {

    // ---- Internal helpers ----

    private static Set<bp> mapTiles(TileSelector selector, Set<bp> tiles, aa pos) {
        // Tiles whose mapping is null are dropped, and several tiles mapping to the same tile
        // collapse into one entry.
        Set<bp> result = new LinkedHashSet<>();
        Iterator<bp> it = tiles.iterator();
        while (it.hasNext()) {
            bp tile = it.next();
            bp mapped = selector.tileAtLevel(tile, pos);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    /**
     * Each tile yields its 3 by 3 block, itself included; b wraps modulo 1 << a, while a c outside
     * that range is skipped. At a=2, tile (0,0) gives b 3, 0 and 1 with c 0 and 1: six tiles.
     */
    private static Set<bp> expandNeighbors(Set<bp> tiles) {
        Set<bp> result = new LinkedHashSet<>();
        Iterator<bp> it = tiles.iterator();
        while (it.hasNext()) {
            bp tile = it.next();
            int numTiles = 1 << tile.a;
            int mask = numTiles - 1;
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    int nx = tile.b + dx;
                    int ny = tile.c + dy;
                    if (ny >= 0 && ny < numTiles) {
                        nx = (nx + numTiles) & mask;
                        result.add(new bp(tile.a, nx, ny, tile.d_3));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the unused budget; tiles already in to do not count against it, and a limit of zero
     * adds nothing.
     */
    private static int addUpTo(Set<bp> from, Set<bp> to, int limit) {
        Iterator<bp> it = from.iterator();
        int remaining = limit;
        while (it.hasNext() && remaining != 0) {
            bp tile = it.next();
            if (to.add(tile)) {
                remaining--;
            }
        }
        return remaining;
    }

    /**
     * Treats every tile as lying at the level of the first one. If some b is at least half the row
     * from the minimum, values below half are shifted up one row to cross the wrap: at level 3, b
     * values 0 and 7 give min 7 and max 8, so the corners sit at b 7 and 0.
     */
    private static Set<bp> cornerTiles(Set<bp> tiles) {
        Set<bp> result = new LinkedHashSet<>();
        if (tiles.isEmpty()) {
            return result;
        }

        bp first = tiles.iterator().next();
        int numTiles = 1 << first.a;
        int mask = numTiles - 1;
        int halfTiles = numTiles >> 1;

        // Find min X
        Iterator<bp> it = tiles.iterator();
        int minX = first.b;
        while (it.hasNext()) {
            bp tile = it.next();
            minX = Math.min(minX, tile.b);
        }

        // Check if any tile's X is at least halfTiles away from minX
        boolean wrapCheck = false;
        it = tiles.iterator();
        while (it.hasNext()) {
            bp tile = it.next();
            if (tile.b - minX >= halfTiles) {
                wrapCheck = true;
                break;
            }
        }

        // Find actual min/max X and Y
        it = tiles.iterator();
        int absMinX = numTiles;
        int absMinY = numTiles;
        int absMaxX = 0;
        int absMaxY = 0;

        while (it.hasNext()) {
            bp tile = it.next();
            int x = tile.b;
            if (wrapCheck && x < halfTiles) {
                x += numTiles;
            }
            absMinX = Math.min(absMinX, x);
            absMaxX = Math.max(absMaxX, x);
            absMinY = Math.min(absMinY, tile.c);
            absMaxY = Math.max(absMaxY, tile.c);
        }

        com.google.android.libraries.navigation.internal.fg.c style = first.d_3;

        // Add 4 corner tiles
        result.add(new bp(first.a, absMinX & mask, absMinY, style));
        result.add(new bp(first.a, absMinX & mask, absMaxY, style));
        result.add(new bp(first.a, absMaxX & mask, absMinY, style));
        result.add(new bp(first.a, absMaxX & mask, absMaxY, style));

        return result;
    }

    // ============================================================
    // Public API
    // ============================================================

    /**
     * Main tile set builder. Repeatedly maps the given tiles through the
     * selector and adds at most maxTiles of them to the result.
     */
    public static LinkedHashSet<bp> buildTileSet(
            TileSelector selector, int maxIter, Collection<bp> tiles,
            aa pos, int maxTiles, LinkedHashSet<bp> result) {

        // Any budget outside 0 to 8, negatives included, becomes 8.
        if (maxTiles < 0 || maxTiles > 8) {
            maxTiles = 8;
        }

        if (result == null) {
            result = new LinkedHashSet<>();
        }

        LinkedHashSet<bp> initialTiles = ky.a(tiles);
        Set<bp> cornerSet = cornerTiles(initialTiles);
        Set<bp> currentTiles = mapTiles(selector, initialTiles, pos);
        Set<bp> pendingCornerTiles = mapTiles(selector, cornerSet, pos);

        // level counts rounds in which at least one new tile was added; the loop stops after three
        // such rounds, when the budget is spent, after maxIter steps, or once mapping leaves no
        // tiles.
        int stepCount = 1;
        int level = 0;

        while (!currentTiles.isEmpty()
                && maxTiles > 0
                && stepCount <= maxIter
                && level < 3) {

            bp firstTile = currentTiles.iterator().next();
            // Only the first tile's a is checked, and a skipped step still maps the set onward.
            if (firstTile.a > 13) {
                // Tiles above level 13 are not added
            } else {
                // Round 0 adds when at most two tiles remain or from step 4 on, round 1 from step
                // 4, and round 2 from step 6.
                boolean shouldAdd = (level <= 0 && currentTiles.size() <= 2)
                    || (level < 2 && stepCount >= 4)
                    || (level < 3 && stepCount >= 6);

                if (shouldAdd) {
                    int previousMax = maxTiles;
                    maxTiles = addUpTo(currentTiles, result, maxTiles);
                    if (previousMax != maxTiles) {
                        level++;
                    }
                }
            }

            // Corner tiles are merged in once, as soon as the set has two tiles or fewer or by
            // step 3.
            if (pendingCornerTiles != null
                    && (currentTiles.size() <= 2 || stepCount >= 3)) {
                currentTiles.addAll(pendingCornerTiles);
                pendingCornerTiles = null;
            }

            if (currentTiles.size() <= 2) {
                currentTiles = expandNeighbors(currentTiles);
            }

            // Pending corners are mapped every step so they stay at the same level as currentTiles
            // when merged.
            if (pendingCornerTiles != null) {
                pendingCornerTiles = mapTiles(selector, pendingCornerTiles, pos);
            }

            currentTiles = mapTiles(selector, currentTiles, pos);
            stepCount++;
        }

        return result;
    }
}
