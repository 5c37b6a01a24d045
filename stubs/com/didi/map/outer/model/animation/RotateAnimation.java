// Stand-in for the map SDK's marker animation model (maker's code, not available): a turn between two angles.
package com.didi.map.outer.model.animation;

public class RotateAnimation extends Animation {

    private final float from;
    private final float to;

    public RotateAnimation(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public float getFromAngle() {
        return from;
    }

    public float getToAngle() {
        return to;
    }
}
