/*
 * Builds a one-colour line from the points, width and colour in its Option, copying them into
 * final fields once at construction. After that the polyline's own fields cannot be reassigned,
 * and forceLoad stays on the Option alone.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.outer.model.LatLng;

/**
 * A line of one colour through points on the GL map.
 */
public class GLPolyline extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        /**
         * Empty by default, so an Option without setPts yields a line with no points instead of a
         * null array.
         */
        private LatLng[] pts = new LatLng[0];
        private float width;
        private int color;
        private boolean forceLoad;

        public void setPts(@NonNull LatLng[] pts) {
            this.pts = pts;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setForceLoad(boolean forceLoad) {
            this.forceLoad = forceLoad;
        }
    }

    private final LatLng[] points;
    private final float width;
    private final int color;

    public GLPolyline(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        // The array itself is shared, not cloned. Even though the field is final, writing into the
        // caller's array later still changes these points.
        points = option.pts;
        width = option.width;
        color = option.color;
    }
}
