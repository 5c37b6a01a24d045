/*
 * Converts both ways between map coordinates and floating-point screen positions.
 * Converter.toPoint can round such a PointF to an integer Point.
 */
package com.didi.common.map.internal;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * A map vendor's conversion between coordinates and screen pixels.
 */
public interface IProjectionDelegate {

    PointF toScreenLocation(LatLng latLng) throws MapNotExistApiException;

    LatLng fromScreenLocation(PointF pointF) throws MapNotExistApiException;
}
