/*
 * Immutable description of a tile walk: the start tiles, a depth limit, and an Expander with its
 * own parameters that yields the tile one level deeper. The request parameters are private and are
 * read through getRequestParams, unlike the other fields, which are public and final.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;

import java.util.Collection;

/** A region of tiles: where a walk over it starts, how deep it goes and how a tile expands. */
final class TileSource {
    /** Gives the tile that follows a tile one level deeper, or null. */
    interface Expander {
        /**
         * A null result tells the caller there is nothing deeper to expand into from that tile.
         */
        RenderState expand(RenderState tile, Object params);
    }

    public final Collection<RenderState> startTiles;
    public final int maxDepth;
    public final Expander expander;
    public final Object expandParams;
    /**
     * Not passed to the expander; only getRequestParams returns it.
     */
    private final Object requestParams;

    TileSource(Collection<RenderState> startTiles, int maxDepth, Expander expander,
            Object expandParams, Object requestParams) {
        this.startTiles = startTiles;
        this.maxDepth = maxDepth;
        this.expander = expander;
        this.expandParams = expandParams;
        this.requestParams = requestParams;
    }

    public final Object getRequestParams() {
        return requestParams;
    }
}
