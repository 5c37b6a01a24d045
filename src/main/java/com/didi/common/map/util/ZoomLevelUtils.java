/*
 * Static helper that turns a ground distance into a whole zoom level, from the zoom-0 ground
 * resolution scaled by the cosine of the latitude and halved at each zoom step.
 */
package com.didi.common.map.util;

import android.util.DisplayMetrics;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

/**
 * Zoom levels for Web Mercator maps with 256-pixel tiles.
 */
public final class ZoomLevelUtils {
    private static final double METERS_PER_PIXEL_AT_ZOOM_0 = 156543.03392;
    private static final int MAX_ZOOM = 21;

    private ZoomLevelUtils() {
    }

    /**
     * The largest whole zoom at which the given distance in meters from the center still fits in
     * half the screen's height less the paddings.
     */
    public static int calculateZoomLevel(Map map, LatLng center, double distance, int left, int top, int right, int bottom) {
        DisplayMetrics metrics = map.getContext().getResources().getDisplayMetrics();
        // Only the vertical extent counts: on a 2000 px tall screen with 100 px top and bottom
        // padding this gives 900.
        double halfHeight = (metrics.heightPixels - top - bottom) / 2.0;
        // A distance of zero or less, or paddings that use up the screen, give the closest zoom
        // instead of taking the log of zero or of a negative number.
        if (distance <= 0 || halfHeight <= 0) {
            return MAX_ZOOM;
        }
        double metersPerPixel = METERS_PER_PIXEL_AT_ZOOM_0 * Math.cos(Math.toRadians(center.latitude));
        // Solves halfHeight * metersPerPixel / 2^zoom = distance. At the equator, with halfHeight
        // 900 and 1000 m, this is log2(140888.7), about 17.1.
        double zoom = Math.log(halfHeight * metersPerPixel / distance) / Math.log(2);
        // Floors, then clamps to 0..21, so 17.1 gives 17 and a value near a pole gives 0.
        return (int) Math.max(0, Math.min(MAX_ZOOM, Math.floor(zoom)));
    }
}
