// Stand-in for the renderer's view of the map that labels and the navigation camera project through: a camera state over a view of a size.
package com.google.android.libraries.navigation.internal.projection;

import com.google.android.libraries.navigation.internal.camera.CameraState;

public class MapObject {
    private final CameraState camera;
    private final int width;
    private final int height;

    public MapObject(CameraState camera, int width, int height, float defaultZoom) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public CameraState camera() {
        return camera;
    }

    // The view's size in pixels.
    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
