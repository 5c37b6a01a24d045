/*
 * Holds the start and end points of a marker move exactly as passed, null included; they are
 * neither checked nor copied.
 */
package com.didi.common.map.model.animation;

import com.didi.common.map.model.LatLng;

/**
 * A move between two points.
 */
public class TranslateAnimation extends Animation {

    private final LatLng from;
    private final LatLng to;

    public TranslateAnimation(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public LatLng getFrom() {
        return from;
    }

    public LatLng getTo() {
        return to;
    }
}
