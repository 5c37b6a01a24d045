/*
 * Collects the settings of a marker that takes part in collision placement into an Option that
 * extends the plain marker Option, and hands that Option unchanged to GLMarkerInfo. The marker
 * itself adds no behaviour or state. The setters only store values, so the order of calls does not
 * matter, and a later call overwrites an earlier one.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.BusinessAgent;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.jni.MapVisibleChangeAnimateAttrs;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A GL marker that the engine places with the first of its anchored images that covers no other
 * element, optionally along route sections.
 */
public class GLCollisionMarker extends GLMarkerInfo {

    /**
     * Each setter overwrites one field. A field that is never set keeps its Java default (0, false
     * or null), except rects, which starts as an empty list.
     */
    public static class Option extends GLMarkerInfo.Option {

        /** Route points and the point ranges the marker may be placed along. */
        public static class MarkerSection {
            public List<LatLng> points;
            /**
             * Nothing here ties startNums, endNums and sectionCount together or checks them
             * against the size of points, so keeping their lengths consistent is up to the caller.
             */
            public int[] startNums;
            public int[] endNums;
            public long routeID;
            public int sectionCount;
        }

        private int type;
        private int collisionType;
        private long groupId;
        private int priority;
        private boolean infoWindowCollied;
        /**
         * Starts as an empty list so an Option built without setRects holds no null. Calling
         * setRects(null) replaces it with null.
         */
        private List<BusinessAgent> rects = new ArrayList<>();
        private MarkerSection pointArea;
        private MapVisibleChangeAnimateAttrs animateAttrs;

        public void setType(int type) {
            this.type = type;
        }

        public void setCollisionType(int collisionType) {
            this.collisionType = collisionType;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setInfoWindowCollied(boolean infoWindowCollied) {
            this.infoWindowCollied = infoWindowCollied;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later changes to that list show
         * through this Option.
         */
        public void setRects(List<BusinessAgent> rects) {
            this.rects = rects;
        }

        public void setPointArea(MarkerSection pointArea) {
            this.pointArea = pointArea;
        }

        public void setAnimateAttrs(MapVisibleChangeAnimateAttrs animateAttrs) {
            this.animateAttrs = animateAttrs;
        }
    }

    /**
     * GLMarkerInfo keeps this same Option object, so the collision fields travel with the marker's
     * ordinary settings.
     */
    public GLCollisionMarker(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
    }
}
