// Stand-in for the navigation library's px.r, the map frame metrics, which are not in this tree.
package com.google.android.libraries.navigation.internal.px;

public final class r {
    // Frame times by the kind of camera change in the frame.
    public static final w.f bu = new w.f("FrameTimeNoChange");
    public static final w.f bt = new w.f("FrameTimePositionChange");
    public static final w.f bv = new w.f("FrameTimeZoomChange");
    public static final w.f bs = new w.f("FrameTimeOrientationChange");

    // How late frames were drawn.
    public static final w.c d_3 = new w.c("FrameDelay");

    private r() {
    }
}
