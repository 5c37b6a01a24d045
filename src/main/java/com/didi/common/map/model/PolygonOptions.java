/*
 * Mutable builder for a polygon. Points build up across addAll calls, while each setter overwrites
 * its colour, stroke width or z-index, which default to zero; visibility defaults to true.
 */
package com.didi.common.map.model;

import com.didi.common.map.internal.IMapElementOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * What a polygon is built from. Each setter returns this.
 */
public class PolygonOptions implements IMapElementOptions {
    /**
     * Final and owned by this object; getPoints hands out this same list, so callers can modify
     * it.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private int zIndex;
    private boolean visible = true;

    public PolygonOptions addAll(List<LatLng> points) {
        // Appends rather than replaces: addAll(a) then addAll(b) gives a's points followed by b's,
        // and a null list throws NullPointerException.
        this.points.addAll(points);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }
}
