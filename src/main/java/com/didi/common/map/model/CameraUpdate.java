/*
 * Carries a camera change as a type plus mutable parameter fields, and which fields matter depends
 * on the type. For a CENTER_ZOOM update, CameraUpdateFactory.newLatLngZoom fills latLng and level.
 */
package com.didi.common.map.model;

/**
 * A change of the camera, described by its parameters.
 */
public class CameraUpdate {
    private final CameraUpdateParams params;

    public CameraUpdate(CameraUpdateParams params) {
        this.params = params;
    }

    public CameraUpdateParams getCameraUpdateParams() {
        return params;
    }

    public static class CameraUpdateParams {
        public enum CameraUpdateType {
            CENTER_ZOOM,
            SCROLL_BY
        }

        /**
         * Fixed at construction. The other fields are public and stay at 0 or null until a builder
         * sets them.
         */
        public final CameraUpdateType type;
        public LatLng latLng;
        public float level;
        public float scrollbyX;
        public float scrollbyY;

        public CameraUpdateParams(CameraUpdateType type) {
            this.type = type;
        }
    }
}
