/*
 * Chooses tiles by covering the view polygon at the level derived from camera.j. When camera.k and
 * camera.l are both zero it fills and reuses a bounds cache; otherwise it filters the cover by the
 * frustum and can add tiles lying between view.n() and the polygon. Results are sorted, stored in
 * visibleTiles, and replayed while the Viewport object and level stay the same. changeCount rises
 * only when a recompute yields a tile absent from the previous set.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.an;
import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.apps.gmm.map.api.model.be;
import com.google.android.apps.gmm.map.api.model.bf;
import com.google.android.apps.gmm.map.api.model.bg;
import com.google.android.apps.gmm.renderer.Viewport;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapper;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * FrustumTileSelector - Tile selector that uses frustum-based tile selection.
 */
public final class FrustumTileSelector extends AbstractTileSelector {
    /**
     * Insertion order is kept, so tiles replayed by copyVisible come back in the sorted order that
     * storeTiles recorded.
     */
    private final LinkedHashSet<bp> visibleTiles = new LinkedHashSet<>();
    private final be boundsCache = be.b(new an(new aa(), new aa()));
    private final an scratchBounds = new an(new aa(), new aa());
    /**
     * Set to -1 after each general-case recompute, so the fast reuse check in the zero k and l
     * branch cannot match until that branch has run again.
     */
    private float lastZoom = -1.0f;
    private int lastLevel = -1;

    public FrustumTileSelector(au projection, ZoomLevelMapperSource source) {
        super(projection, source);
    }

    @Override
    public synchronized long selectTiles(y view, List<bp> outTiles) {
        return updateTilesTracked(view, outTiles, false);
    }

    public synchronized long updateTilesTracked(y view, List<bp> outTiles,
            boolean trackOutside) {
        outTiles.clear();
        Viewport currentViewport = view.d();
        boolean hadTiles = hasTiles();
        com.google.android.libraries.navigation.internal.eq.b camera = view.m();
        int level = levelFor(camera.j, view.e());

        // Recompute unless the cached tiles can be reused
        if (!hadTiles || currentViewport != lastViewport || level != lastLevel) {
            bf overlap = view.o();

            if (camera.k == 0.0f && camera.l == 0.0f) {
                // Special case: camera k and l are both zero
                if (hadTiles && lastZoom == camera.j && lastLevel == level
                        && boundsCache.a(overlap.a(0))
                        && boundsCache.a(overlap.a(2))) {
                    // Reached only when camera.j and the level match the cached ones and overlap
                    // points 0 and 2 both pass boundsCache.a, so the stored tiles are returned.
                    return copyVisible(outTiles);
                }
                // Use cached bounds
                bp.a(overlap.b(), level, outTiles, boundsCache);
                lastZoom = camera.j;
            } else {
                // General frustum case - no bounds caching
                bp.a(overlap.b(), level, outTiles, null);
                filterByFrustum(overlap, outTiles);
                if (trackOutside) {
                    addOutsideTiles(view, outTiles);
                }
                lastZoom = -1.0f;
            }

            // Sorting before storeTiles makes visibleTiles hold the sorted order, which later
            // copies rely on.
            sortTiles(outTiles, view.m().i_3);
            storeTiles(outTiles);
            lastViewport = currentViewport;
            lastLevel = level;
            return changeCount;
        }

        return copyVisible(outTiles);
    }

    private long copyVisible(List<bp> outTiles) {
        outTiles.addAll(visibleTiles);
        return changeCount;
    }

    /**
     * A recompute that only drops tiles, such as {A,B,C} to {A,B}, leaves changeCount alone; going
     * from {A,B} to {A,D} raises it by one.
     */
    private void storeTiles(List<bp> tiles) {
        if (!containsAll(tiles)) {
            changeCount++;
        }
        visibleTiles.clear();
        visibleTiles.addAll(tiles);
    }

    private boolean containsAll(List<bp> tiles) {
        int n = tiles.size();
        for (int i = 0; i < n; i++) {
            if (!visibleTiles.contains(tiles.get(i))) {
                return false;
            }
        }
        return true;
    }

    private boolean hasTiles() {
        return !visibleTiles.isEmpty();
    }

    /**
     * Compacts in place, keeping the order of surviving tiles, then removes the leftover tail from
     * the end so no elements shift.
     */
    private void filterByFrustum(bf frustum, List<bp> tiles) {
        int n = tiles.size();
        int writeIdx = 0;
        for (int readIdx = 0; readIdx < n; readIdx++) {
            bp tile = tiles.get(readIdx);
            tile.a(scratchBounds);
            if (frustum.a(scratchBounds)) {
                tiles.set(writeIdx, tile);
                writeIdx++;
            }
        }
        for (int j = n - 1; j >= writeIdx; j--) {
            tiles.remove(j);
        }
    }

    /**
     * Does nothing when view.n() passes frustum.a. Otherwise it covers a quad whose first two
     * corners are both that point and whose others are polygon corners 1 and 0. It then appends
     * tiles that pass the quad's test but fail the frustum's, at the same level as the main cover.
     */
    private void addOutsideTiles(y view, List<bp> outTiles) {
        bf frustum = view.o();
        aa center = view.n();
        if (frustum.a(center)) {
            return;
        }

        // Quad from the view point to corners 1 and 0 of the view polygon
        aa[] corners = new aa[4];
        corners[0] = center;
        corners[1] = center;
        corners[2] = frustum.b[1];
        corners[3] = frustum.b[0];
        bg deflatedFrustum = new bf(corners);

        List<bp> tiles = new ArrayList<>();
        int level = levelFor(view.m().j, view.e());
        bp.a(deflatedFrustum.b(), level, tiles, null);
        for (bp tile : tiles) {
            tile.a(scratchBounds);
            if (!frustum.a(scratchBounds) && deflatedFrustum.a(scratchBounds)) {
                outTiles.add(tile);
            }
        }
    }

    /**
     * Falls back to truncating the float when no mapper is returned, so 14.7 gives level 14.
     */
    private int levelFor(float zoom, aa center) {
        ZoomLevelMapper mapper = levelSource.a(center, projection);
        return mapper != null ? mapper.a(zoom) : (int) zoom;
    }
}
