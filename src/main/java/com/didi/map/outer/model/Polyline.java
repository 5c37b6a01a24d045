/*
 * Wraps a line the engine has already drawn, keeping its id, a copy of its points and the control
 * that removes it by that id.
 */
package com.didi.map.outer.model;

import com.didi.map.alpha.maps.internal.PolylineControl;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on the map: its id and points; the engine's line control draws it.
 */
public final class Polyline {

    private final String id;
    private final List<LatLng> points;
    private final PolylineControl control;

    public Polyline(String id, List<LatLng> points, PolylineControl control) {
        this.id = id;
        // The list is copied, so later changes to the caller's list are not seen; the LatLng
        // objects are shared.
        this.points = new ArrayList<>(points);
        this.control = control;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Takes the line off the map. */
    public void remove() {
        control.polyline_remove(id);
    }
}
