// Stand-in for the navigation library's eo.l (camera scale helpers), which is not in this tree.
package com.google.android.libraries.navigation.internal.eo;

public final class l {
    // World units across the world at zoom 0, and pixels across it.
    private static final double WORLD = 1 << 30;
    private static final double TILE_PIXELS = 256;

    private l() {
    }

    // World units per pixel at the view's zoom.
    public static float a(y view) {
        return (float) (WORLD / (TILE_PIXELS * Math.pow(2, view.m().j)));
    }

    // The zoom at which a world length spans the given number of pixels.
    public static float b(y view, float worldLength, float pixels) {
        return (float) (Math.log(pixels * WORLD / (TILE_PIXELS * worldLength)) / Math.log(2));
    }

    // The pixels that a world length spans at the view's zoom, times the canvas scale.
    public static float c(y view, int worldLength, float canvasScale) {
        return (float) (worldLength * TILE_PIXELS * Math.pow(2, view.m().j) / WORLD) * canvasScale;
    }
}
