/*
 * Picks tiles by covering the view polygon at a starting level, then recursively splitting each
 * tile into its children until its scaled pixel error is within maxError squared. Per-call view
 * state lives in fields read by refineTile, so selectTiles sets them before refining. Results are
 * replayed while the same Viewport object is seen.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.apps.gmm.map.api.model.bf;
import com.google.android.apps.gmm.map.api.model.m;
import com.google.android.apps.gmm.renderer.Viewport;
import com.google.android.libraries.navigation.internal.eo.l;
import com.google.android.libraries.navigation.internal.eo.y;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ViewTileSelector - Tile selector that uses view-based tile selection with quadtree refinement.
 */
public final class ViewTileSelector extends AbstractTileSelector {
    private final float maxErrorSq;
    /**
     * Still holds the previous result while refineTile runs, and recordTile compares new tiles
     * against it.
     */
    private final Set<bp> visibleTiles = new HashSet<>();
    private final aa scratchPoint = new aa();

    /**
     * Lets recordTile raise changeCount at most once per recompute.
     */
    private boolean changed = true;
    private y viewState;
    private bf viewport;
    private float cosLatitude;

    public ViewTileSelector(au projection, int maxError, ZoomLevelMapperSource source) {
        super(projection, source);
        this.maxErrorSq = maxError * maxError;
    }

    @Override
    public synchronized long selectTiles(y view, List<bp> outTiles) {
        outTiles.clear();
        Viewport currentViewport = view.d();

        // Reuse depends on reference equality of the Viewport, and an empty previous result always
        // forces a recompute.
        if (currentViewport == lastViewport && hasTiles()) {
            outTiles.addAll(visibleTiles);
            return changeCount;
        }

        changed = true;
        viewport = view.o();
        m bounds = viewport.d();
        float scaleW = bounds.a[3].c(bounds.a[2]);
        int level = getLevelMapper(view.e()).a(l.b(view, scaleW, view.u()));
        viewState = view;
        // view.m().k is converted from degrees to radians before the cosine is taken.
        cosLatitude = (float) Math.cos(view.m().k * (Math.PI / 180.0));

        // Get initial tiles at the computed level
        List<bp> zeroTiles = new ArrayList<>();
        bp.a(viewport.b(), level, zeroTiles, null);

        // Refine each initial tile
        for (int i = 0; i < zeroTiles.size(); i++) {
            // Starting tiles skip the viewport test because they come from the polygon cover;
            // their children are tested.
            refineTile(outTiles, zeroTiles.get(i), view.e(), false);
        }

        // Update visible tiles set
        visibleTiles.clear();
        visibleTiles.addAll(outTiles);
        sortTiles(outTiles, view.m().i_3);
        lastViewport = currentViewport;
        return changeCount;
    }

    private boolean hasTiles() {
        return !visibleTiles.isEmpty();
    }

    private void refineTile(List<bp> out, bp tile, aa origin,
            boolean useViewportTest) {
        Preconditions.checkNotNull(viewport);

        if (useViewportTest && !viewport.a(tile.e())) {
            return;
        }

        Preconditions.checkNotNull(viewState);
        // 536870912 is 2^29; shifted right by a (524288 at a=10), it is added to e and f to form
        // the point passed to viewState.a.
        int halfSize = 536870912 >> tile.a;
        scratchPoint.d(tile.e + halfSize, tile.f + halfSize);
        float canvasScale = viewState.a(scratchPoint, true);
        float pixelError = Math.round(l.c(viewState, halfSize * 2, canvasScale));
        // For example, an error of 3.4 rounds to 3, then 3*3*0.5 = 4.5 rounds to 5, which exceeds
        // a maxErrorSq of 4 (maxError 2), so the tile is split.
        pixelError = Math.round(pixelError * (pixelError * cosLatitude));

        if (pixelError > maxErrorSq && tile.a < 30) {
            // Tile is too coarse, refine into children
            List<bp> children = childrenAtLevel(tile, origin);
            if (!children.isEmpty()) {
                for (int i = 0; i < children.size(); i++) {
                    refineTile(out, children.get(i), origin, true);
                }
            } else {
                // The mapper gives no child level, so the coarse tile is kept.
                out.add(tile);
                recordTile(tile);
            }
        } else {
            // Tile is detailed enough
            out.add(tile);
            recordTile(tile);
        }
    }

    private void recordTile(bp tile) {
        if (changed && !visibleTiles.contains(tile)) {
            changed = false;
            changeCount++;
        }
    }
}
