package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon on the map: its id, points, layer and visibility.
 */
public final class Polygon {

    private final String id;
    private final List<LatLng> points;
    private final float zIndex;
    private boolean visible = true;

    public Polygon(String id, List<LatLng> points, float zIndex) {
        this.id = id;
        this.points = new ArrayList<>(points);
        this.zIndex = zIndex;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Takes the polygon off the map: it shows no more. */
    public void remove() {
        visible = false;
        points.clear();
    }
}
