/*
 * Immutable holder of one tile together with its request parameters and the two flags skipEmpty
 * and nonLive; all four fields are public and final, and the constructor sets each of them once.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;

/** One tile of a {@link TileCursor} walk, with its request parameters and flags. */
final class TileCursorEntry {
    public final RenderState tile;
    public final Object requestParams;
    public final boolean skipEmpty;
    public final boolean nonLive;

    TileCursorEntry(RenderState tile, Object requestParams, boolean skipEmpty, boolean nonLive) {
        this.tile = tile;
        this.requestParams = requestParams;
        this.skipEmpty = skipEmpty;
        this.nonLive = nonLive;
    }
}
