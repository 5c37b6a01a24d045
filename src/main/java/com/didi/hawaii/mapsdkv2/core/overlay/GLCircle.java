/*
 * Keeps a circle's type, mask flag, colour, radius, centre and outline width, taken from its
 * Option. Type and mask are fixed once built; the rest can be changed through setters. The class
 * adds no onUpdateOption, so updateOption changes only the common values, not these.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.outer.model.LatLng;

/**
 * A circle on the GL map: filled (type 1) or its outline (type 2).
 */
public class GLCircle extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        private int type;
        private int color;
        private float radius;
        /**
         * The centre is at latitude 0, longitude 0 until setCenter is called.
         */
        private LatLng center = new LatLng(0, 0);
        private boolean isMask;
        private float width;

        public void setType(int type) {
            this.type = type;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setCenter(@NonNull LatLng center) {
            // Stores a new LatLng built from the given coordinates rather than the caller's
            // object.
            this.center = new LatLng(center.latitude, center.longitude);
        }

        public void setIsMask(boolean isMask) {
            this.isMask = isMask;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }

    private final int type;
    private final boolean isMask;
    private int color;
    private float radius;
    private LatLng center;
    private float width;

    public GLCircle(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        type = option.type;
        isMask = option.isMask;
        color = option.color;
        radius = option.radius;
        // Takes the Option's LatLng object itself; setCenter later replaces it with a fresh one.
        center = option.center;
        width = option.width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setCenter(LatLng center) {
        // The same copy as in Option.setCenter, so the circle holds its own LatLng.
        this.center = new LatLng(center.latitude, center.longitude);
    }

    public LatLng getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }
}
