/*
 * Holds a polygon's colour, vertices and below-route flag, all copied out of an Option at
 * construction. After that the Option no longer matters: colour, points and the flag change only
 * through the polygon's own setters. forceLoad is final and stays fixed for the polygon's life.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.outer.model.LatLng;

/**
 * A filled polygon on the GL map, drawn above or below the route.
 */
public class GLPolygon extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        private int color;
        private boolean forceLoad;
        /**
         * Defaults to an empty array, so a polygon built without setPts has no vertices rather
         * than a null array.
         */
        private LatLng[] pts = new LatLng[0];
        private boolean bellowRoute;

        public void setColor(int color) {
            this.color = color;
        }

        public void setForceLoad(boolean forceLoad) {
            this.forceLoad = forceLoad;
        }

        public void setPts(@NonNull LatLng[] pts) {
            this.pts = pts;
        }

        public void setBellowRoute(boolean bellowRoute) {
            this.bellowRoute = bellowRoute;
        }
    }

    private final boolean forceLoad;
    private int color;
    private LatLng[] points;
    private boolean bellowRoute;

    public GLPolygon(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        forceLoad = option.forceLoad;
        color = option.color;
        // Keeps the array reference, so writing into the caller's array afterwards changes these
        // points.
        points = option.pts;
        bellowRoute = option.bellowRoute;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setBellowRoute(boolean bellowRoute) {
        this.bellowRoute = bellowRoute;
    }

    public void setPoints(@NonNull LatLng[] points) {
        this.points = points;
    }
}
