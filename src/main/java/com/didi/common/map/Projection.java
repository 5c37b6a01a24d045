package com.didi.common.map;

import android.graphics.PointF;

import com.didi.common.map.engine.MapEngine;
import com.didi.common.map.model.LatLng;

/**
 * Converts between map coordinates and pixels on the map view.
 */
public class Projection {
    private final MapEngine engine;

    Projection(MapEngine engine) {
        this.engine = engine;
    }

    public PointF toScreenLocation(LatLng latLng) {
        return engine.toScreen(latLng.latitude, latLng.longitude);
    }

    public LatLng fromScreenLocation(PointF point) {
        double[] latLng = engine.fromScreen(point.x, point.y);
        return new LatLng(latLng[0], latLng[1]);
    }
}
