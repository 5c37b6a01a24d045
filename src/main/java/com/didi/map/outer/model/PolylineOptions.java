package com.didi.map.outer.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * What a line on the map is made from. A road line (isRoad) is drawn as a route.
 */
public class PolylineOptions {

    private final List<LatLng> points = new ArrayList<>();
    private boolean road;
    private float alpha = 1f;
    private boolean visible = true;
    private float zIndex;
    private float width = 1f;
    private int color = Color.BLACK;
    private boolean forceLoad;

    public PolylineOptions addAll(List<LatLng> points) {
        this.points.addAll(points);
        return this;
    }

    public PolylineOptions road(boolean road) {
        this.road = road;
        return this;
    }

    public PolylineOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions forceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
        return this;
    }

    public boolean isRoad() {
        return road;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getZIndex() {
        return zIndex;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }
}
