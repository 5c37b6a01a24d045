/*
 * Wraps a polygon the engine has already drawn, tying its id to the control that acts on it.
 * Visibility changes and removal go to the control under that id, while the points and layer are
 * fixed at construction. The visible flag here only follows calls made through this object.
 */
package com.didi.map.outer.model;

import com.didi.map.alpha.maps.internal.PolygonControl;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon on the map: its id, points, layer and visibility; the engine's polygon control draws
 * it.
 */
public final class Polygon {

    private final String id;
    private final List<LatLng> points;
    private final float zIndex;
    private final PolygonControl control;
    private boolean visible = true;

    public Polygon(String id, List<LatLng> points, float zIndex, PolygonControl control) {
        this.id = id;
        // Copies the caller's list, so later changes to it do not reach this polygon; the LatLng
        // objects themselves are shared.
        this.points = new ArrayList<>(points);
        this.zIndex = zIndex;
        this.control = control;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the inner copy itself, and editing it changes only this object's list, not the drawn
     * shape.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        // The control is told first; if it throws, the local flag keeps its old value.
        control.polygon_setVisible(id, visible);
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Takes the polygon off the map. */
    public void remove() {
        // The visible flag is left unchanged, so isVisible can still report true after removal.
        control.polygon_remove(id);
    }
}
