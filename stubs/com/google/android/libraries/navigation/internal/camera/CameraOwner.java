// Stand-in for the navigation library's camera owner (the map's camera, which the renderer drives), which is not in this tree.
package com.google.android.libraries.navigation.internal.camera;

import android.animation.TimeInterpolator;

public interface CameraOwner {
    // The target that camera events go to, or null when none is wanted.
    void setEventTarget(CameraEventTarget target);

    // Adjusts a position that is about to be handed out; true when it changed it.
    boolean a(com.google.android.libraries.navigation.internal.eq.a_2 builder);

    // Moves the camera to a position over the given time.
    void a(com.google.android.libraries.navigation.internal.eq.b position, int durationMillis, TimeInterpolator interpolator);
}
