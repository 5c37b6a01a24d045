// Stand-in for the navigation library's camera position: what the camera follows (its framing) and its zoom, tilt, bearing and anchor.
package com.google.android.libraries.navigation.internal.camera;

public final class CameraPosition {
    public final CameraMode framing;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    public final CameraAnchor anchor;

    CameraPosition(CameraPositionBuilder builder) {
        this.framing = builder.mode;
        this.zoom = builder.zoom;
        this.tilt = builder.tilt;
        this.bearing = builder.bearing;
        this.anchor = builder.anchor;
    }

    public static CameraPositionBuilder builder() {
        return new CameraPositionBuilder();
    }
}
