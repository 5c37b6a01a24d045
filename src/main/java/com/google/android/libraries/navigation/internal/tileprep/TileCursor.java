package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A TileCursor provides sequential access to the tiles in a region as a cursor over the TileSource.
 * 
 * <p>After reset(), call next() until it returns null and has thus iterated through the region.
 */
final class TileCursor {
    private final TileSource tileSource;
    private int depth;
    private RenderState current;
    private LinkedHashSet<RenderState> currentSet;
    private LinkedHashSet<RenderState> nextSet;
    private Iterator<RenderState> iterator;
    public final boolean allowEmpty;

    public TileCursor(TileSource tileSource, boolean allowEmpty) {
        this.tileSource = tileSource;
        this.depth = 0;
        this.current = null;
        this.currentSet = new LinkedHashSet();
        this.nextSet = new LinkedHashSet();
        this.iterator = null;
        this.allowEmpty = allowEmpty;
    }

    public final void reset() {
        this.depth = 0;
        this.currentSet.clear();
        this.nextSet.clear();
        this.current = null;
        this.currentSet.addAll(this.tileSource.startTiles);
        this.iterator = this.currentSet.iterator();
    }

    /**
     * Expansion is deferred: the tile returned by the previous call is expanded here, one call
     * later. Passing forceCurrentLevel skips that tile's children, and nothing is expanded once
     * depth reaches maxDepth.
     */
    final TileCursorEntry next(boolean forceCurrentLevel) {
        Preconditions.checkNotNull(this.iterator);
        if (this.current != null && !forceCurrentLevel && this.depth < this.tileSource.maxDepth) {
            RenderState next = this.tileSource.expander.expand(this.current, this.tileSource.expandParams);
            if (next != null) {
                // The set drops a child already added from another parent and keeps
                // first-insertion order.
                this.nextSet.add(next);
            }
        }

        // Check if we need to iterate over the next set, and if so, swap the sets.
        if (!iterator.hasNext() && !this.nextSet.isEmpty()) {
            // Depth counts level swaps, so tiles from startTiles are depth 0 and their children
            // depth 1.
            this.depth++;
            // Swap currentSet and nextSet in effect.
            LinkedHashSet<RenderState> temp = currentSet;
            currentSet = nextSet;
            nextSet = temp;
            // The old current set still holds its already visited tiles; empty it for reuse.
            nextSet.clear();
            iterator = currentSet.iterator();
        }

        // If the iterator has no more elements, stop.
        if (!iterator.hasNext()) {
            return null;
        }

        // Return the next tile from the current set.
        this.current = this.iterator.next();
        // Only depth-0 tiles are live. Deeper entries are non-live, and their third flag is set
        // only when allowEmpty is false.
        boolean isNonLive = this.depth != 0;
        return new TileCursorEntry(
                this.current,
                this.tileSource.getRequestParams(),
                !this.allowEmpty && isNonLive,
                isNonLive);
    }
}
