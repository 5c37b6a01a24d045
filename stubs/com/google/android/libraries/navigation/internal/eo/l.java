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

    // The ground point under a screen point (pixels from the view's centre); false when there is none.
    public static boolean a(y view, float screenX, float screenY, com.google.android.apps.gmm.map.api.model.aa out, float[] scratch) {
        float unitsPerPixel = a(view);
        com.google.android.apps.gmm.map.api.model.aa target = view.e();
        out.d(Math.round(target.a + screenX * unitsPerPixel), Math.round(target.b + screenY * unitsPerPixel));
        return true;
    }

    // The screen point (pixels from the view's centre) of a ground point.
    public static int[] b(y view, com.google.android.apps.gmm.map.api.model.aa point) {
        float unitsPerPixel = a(view);
        com.google.android.apps.gmm.map.api.model.aa target = view.e();
        return new int[] {
            Math.round((point.a - target.a) / unitsPerPixel), Math.round((point.b - target.b) / unitsPerPixel)};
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
