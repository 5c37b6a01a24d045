/*
 * Turns a tile key into offsets and a scale in world units, where a tile at zoom z spans 2^(30-z)
 * units. The three factories share size(), and scaledBy builds on originOf.
 */
package com.google.android.libraries.navigation.internal.geometry;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;

/** An offset and a scale in world units (2^30 across the world, centred on 0) that place a tile. */
public final class TileTransform {
    /**
     * 2^29, used to move the origin from the world's corner to its centre.
     */
    private static final double HALF_WORLD = 536870912;

    public final double offsetX;
    public final double offsetY;
    public final double scale;

    private TileTransform(double offsetX, double offsetY, double scale) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }

    private static double size(RenderState state) {
        // scalb is exact for powers of two. For example, zoom 0 gives 2^30 and zoom 10 gives 2^20.
        return Math.scalb(1.0, 30 - state.zoom);
    }

    /** Moves the world's origin to the tile's lower corner. */
    public static TileTransform originOf(RenderState state) {
        // For example, zoom 1, x 1 and y 0 give a size of 2^29, so offsetX is 0 and offsetY is
        // -2^29.
        return new TileTransform(state.x * size(state) - HALF_WORLD, state.y * size(state) - HALF_WORLD, 1.0);
    }

    /** Scales a unit square to the tile's size. */
    public static TileTransform extentOf(RenderState state) {
        return new TileTransform(0.0, 0.0, size(state));
    }

    /** The tile's origin and size, both times the factor. */
    public static TileTransform scaledBy(RenderState state, float factor) {
        TileTransform origin = originOf(state);
        // The origin's own scale of 1 is dropped, and the tile size times the factor is used in
        // its place.
        return new TileTransform(origin.offsetX * factor, origin.offsetY * factor, size(state) * factor);
    }
}
