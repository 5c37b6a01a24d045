/*
 * Declares a matched pair of conversions: a map coordinate to its screen pixel Point, and a pixel
 * Point back to a coordinate.
 */
package com.didi.map.outer.map;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;

/**
 * The map's conversion between coordinates and screen pixels; the map engine provides it.
 */
public interface Projection {

    Point toScreenLocation(LatLng latLng);

    LatLng fromScreenLocation(Point point);
}
