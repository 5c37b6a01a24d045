/*
 * Immutable pair of camera target and zoom. Its toString gives, for example,
 * CameraPosition{target=lat/lng: (1.0,2.0), zoom=15.0}.
 */
package com.didi.common.map.model;

/**
 * Where the camera looks: its target and zoom.
 */
public class CameraPosition {
    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
