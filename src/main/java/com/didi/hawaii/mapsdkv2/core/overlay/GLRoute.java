/*
 * Gathers every setting of a route line into an Option and keeps that Option itself, without
 * copying any field out. Points, texture sections, arrow settings and road names all live in the
 * Option. A change made through its setters after the route exists is therefore seen by anything
 * that reads the route's option. Array fields start empty rather than null.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.core.Texture;
import com.didi.map.outer.model.LatLng;

/**
 * A route on the GL map: a textured road line whose sections take colour levels, with arrows,
 * caps and road names.
 */
public class GLRoute extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        private boolean animateEnable;
        private boolean collisionEnable;
        /**
         * Nothing here keeps pts and originPts the same length or otherwise relates the two
         * arrays.
         */
        private LatLng[] pts = new LatLng[0];
        private LatLng[] originPts = new LatLng[0];
        private float width;
        private boolean drawCap;
        private boolean showArrow;
        private String arrowTextureName;
        private int lineType;
        private boolean erase;
        /**
         * textureStarts and textureTypes are parallel arrays, so they need the same length. Both
         * start empty.
         */
        private int[] textureStarts = new int[0];
        private int[] textureTypes = new int[0];
        private Texture texture;
        private long routeNameKey;
        private boolean mainRoute;
        private RouteName[] routeNames = new RouteName[0];

        public void setAnimateEnable(boolean animateEnable) {
            this.animateEnable = animateEnable;
        }

        public void setCollisionEnable(boolean collisionEnable) {
            this.collisionEnable = collisionEnable;
        }

        public void setPts(@NonNull LatLng[] pts) {
            this.pts = pts;
        }

        public void setOriginPts(@NonNull LatLng[] originPts) {
            this.originPts = originPts;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setDrawCap(boolean drawCap) {
            this.drawCap = drawCap;
        }

        public void setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
        }

        public void setArrowTextureName(String arrowTextureName) {
            this.arrowTextureName = arrowTextureName;
        }

        public void setLineType(int lineType) {
            this.lineType = lineType;
        }

        public void setErase(boolean erase) {
            this.erase = erase;
        }

        /** Section i starts at point starts[i] and takes colour level types[i] of the texture. */
        public void setTexture(int[] starts, int[] types, Texture texture) {
            // The three values are stored as given, with no copies or checks. Mismatched lengths,
            // or starts past the end of pts, are not caught here. For example, starts {0, 5} with
            // types {1, 3} gives a section from point 0 at level 1 and another from point 5 at
            // level 3.
            this.textureStarts = starts;
            this.textureTypes = types;
            this.texture = texture;
        }

        public void setRouteNameKey(long routeNameKey) {
            this.routeNameKey = routeNameKey;
        }

        public void setIsMainRoute(boolean mainRoute) {
            this.mainRoute = mainRoute;
        }

        public void setRouteNames(RouteName[] routeNames) {
            this.routeNames = routeNames;
        }
    }

    /**
     * The Option object passed in, kept by reference. The route holds no other state of its own.
     */
    private final Option option;

    public GLRoute(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        this.option = option;
    }
}
