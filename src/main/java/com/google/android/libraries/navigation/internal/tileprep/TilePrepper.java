package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.navigation.internal.linestyle.ImageTile;
import com.google.android.libraries.navigation.internal.linestyle.ParsedTile;
import com.google.android.libraries.navigation.internal.linestyle.VectorTileData;
import com.google.android.libraries.navigation.internal.viewcontext.ViewContext;
import com.google.android.libraries.navigation.internal.viewport.ViewportParams;

/** Interface for preparing vector and image tiles. */
public interface TilePrepper {
    /**
     * Prepare a vector tile.
     *
     * @param data the tile data
     * @param tile the parsed tile
     * @param context the view's context
     * @param callback the callback to run with the result
     */
    void prepVectorTile(VectorTileData data, ParsedTile tile, ViewContext context,
                         boolean isLive, TileCallback callback);

    /**
     * Prepare an image tile.
     *
     * @param tile the parsed tile
     * @param context the view's context
     * @param viewportParams viewport parameters
     * @param callback the callback to run with the result
     */
    void prepImageTile(
            ImageTile tile,
            ViewContext context,
            ViewportParams viewportParams,
            TileCallback callback);
}
