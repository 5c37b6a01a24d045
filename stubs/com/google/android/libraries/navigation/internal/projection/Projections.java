// Stand-in for the renderer's projection (projection.Projections): a flat, top-down view, turned by the camera's bearing and centred on its target.
package com.google.android.libraries.navigation.internal.projection;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.ScreenPoint;
import com.google.android.libraries.navigation.internal.camera.CameraState;

public final class Projections {
    // World units across the world, and pixels across it at zoom 0.
    private static final double WORLD = 1 << 30;
    private static final double TILE_PIXELS = 256;

    private Projections() {
    }

    // The screen point of a world point; whether it has one (a flat view shows every point).
    public static boolean project(MapObject view, GeoPoint point, ScreenPoint out, float[] scratch) {
        CameraState camera = view.camera();
        double pixelsPerUnit = TILE_PIXELS * Math.pow(2, camera.zoom) / WORLD;
        double dx = point.x - camera.target.x;
        double dy = point.y - camera.target.y;
        double bearing = Math.toRadians(camera.bearing);
        double right = dx * Math.cos(bearing) - dy * Math.sin(bearing);
        double up = dx * Math.sin(bearing) + dy * Math.cos(bearing);
        out.set((float) (view.width() / 2.0 + right * pixelsPerUnit), (float) (view.height() / 2.0 - up * pixelsPerUnit));
        return true;
    }
}
