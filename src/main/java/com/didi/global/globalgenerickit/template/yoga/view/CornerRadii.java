/*
 * Immutable set of four corner radii. The constructor takes them clockwise from top-left, so the
 * third argument is bottom-right, not bottom-left, and no value is checked.
 */
package com.didi.global.globalgenerickit.template.yoga.view;

/**
 * The radius of each corner, in pixels.
 */
public class CornerRadii {
    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public CornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public float getTopLeft() {
        return topLeft;
    }

    public float getTopRight() {
        return topRight;
    }

    public float getBottomRight() {
        return bottomRight;
    }

    public float getBottomLeft() {
        return bottomLeft;
    }
}
