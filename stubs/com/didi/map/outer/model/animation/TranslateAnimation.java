// Stand-in for the map SDK's marker animation model (maker's code, not available): a move between two points.
package com.didi.map.outer.model.animation;

import com.didi.map.outer.model.LatLng;
public class TranslateAnimation extends Animation {

    private final LatLng from;
    private final LatLng to;

    public TranslateAnimation(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    public LatLng getLatLngFrom() {
        return from;
    }

    public LatLng getLatLngTo() {
        return to;
    }
}
