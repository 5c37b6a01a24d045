/*
 * Collects the outline, fill and drawing settings for a polygon through chained setters, each
 * returning this so calls can be strung together. Defaults are a transparent fill, a black outline
 * of width 0, layer 0, visible, and both bellowRoute and forceLoad off. The options only store
 * values and check none of them.
 */
package com.didi.map.outer.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * What a polygon with an outline is made from.
 */
public class BorderPolygonOptions {

    /**
     * Points are appended in call order, so two addAll calls give one list with both sets; a null
     * list throws from ArrayList.addAll.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth = 0;
    private float zIndex = 0;
    private boolean visible = true;
    private boolean bellowRoute = false;
    private boolean forceLoad = false;

    public BorderPolygonOptions addAll(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public BorderPolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public BorderPolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public BorderPolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public BorderPolygonOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public BorderPolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public BorderPolygonOptions bellowRoute(boolean bellowRoute) {
        this.bellowRoute = bellowRoute;
        return this;
    }

    public BorderPolygonOptions forceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
        return this;
    }

    /**
     * Returns the held list itself, so changing the returned list changes these options.
     */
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

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isBellowRoute() {
        return bellowRoute;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }
}
