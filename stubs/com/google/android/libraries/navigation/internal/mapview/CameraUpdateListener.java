// Stand-in for the navigation library's view that a camera update moves: its size, its camera and a move of it.
package com.google.android.libraries.navigation.internal.mapview;

import android.animation.TimeInterpolator;

public interface CameraUpdateListener {
    // Width in pixels.
    int a();

    // Height in pixels.
    int b();

    // The camera's view.
    com.google.android.libraries.navigation.internal.eo.y c();

    // Moves the camera to a position over the given time.
    void a(com.google.android.libraries.navigation.internal.eq.b position, int durationMillis, TimeInterpolator interpolator);
}
