// Stand-in for the map SDK's marker animation model (maker's code, not available): a change of opacity.
package com.didi.map.outer.model.animation;

public class AlphaAnimation extends Animation {

    private final float from;
    private final float to;

    public AlphaAnimation(float from, float to) {
        this.from = from;
        this.to = to;
    }

    public float getFromAlpha() {
        return from;
    }

    public float getToAlpha() {
        return to;
    }
}
