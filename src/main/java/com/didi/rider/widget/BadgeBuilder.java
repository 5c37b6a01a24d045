/*
 * A fluent settings holder: each setter stores its arguments and returns this so calls chain, and
 * any field never set keeps its default of zero.
 */
package com.didi.rider.widget;

import android.content.Context;

/**
 * Holds a badge's size, colour, gravity and anchor position, set through chained calls.
 */
public class BadgeBuilder {

    /**
     * Held for the builder's lifetime, so passing an Activity keeps that Activity reachable for as
     * long as the builder is.
     */
    private final Context context;
    private int width;
    private int height;
    private int color;
    private int gravity;
    private int anchorPosition;

    public BadgeBuilder(Context context) {
        this.context = context;
    }

    /**
     * Width and height are stored as given, with no unit conversion and no range check.
     */
    public BadgeBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public BadgeBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public BadgeBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BadgeBuilder setAnchorPosition(int anchorPosition) {
        this.anchorPosition = anchorPosition;
        return this;
    }
}
