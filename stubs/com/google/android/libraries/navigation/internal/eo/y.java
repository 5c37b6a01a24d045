// Stand-in for the navigation library's eo.y (the map camera's view: camera, view area, viewport), which is not in this tree.
package com.google.android.libraries.navigation.internal.eo;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.bf;
import com.google.android.apps.gmm.renderer.Viewport;

public class y {
    private com.google.android.libraries.navigation.internal.eq.b camera;
    private final bf area;
    private final float screenWidth;
    private final float density;
    private final Viewport viewport = new Viewport();

    public y(com.google.android.libraries.navigation.internal.eq.b camera, bf area, float screenWidth, float density) {
        this.camera = camera;
        this.area = area;
        this.screenWidth = screenWidth;
        this.density = density;
    }

    // A copy of this view as it is now, which later camera moves leave as it is.
    public final y a() {
        com.google.android.libraries.navigation.internal.eq.b copy = com.google.android.libraries.navigation.internal.eq.b.a().a(camera).a();
        return new y(copy, area, screenWidth, density);
    }

    // The view's size in pixels (its width).
    public final float v() {
        return screenWidth;
    }

    // The viewport of this view.
    public final Viewport d() {
        return viewport;
    }

    // The camera's target.
    public final aa e() {
        return camera.i_3;
    }

    // The camera.
    public final com.google.android.libraries.navigation.internal.eq.b m() {
        return camera;
    }

    // Replaces the camera.
    public final void a(com.google.android.libraries.navigation.internal.eq.b camera) {
        this.camera = camera;
    }

    // The eye's position on the ground (straight above the target in this flat view).
    public final aa n() {
        return camera.i_3;
    }

    // The area of the ground that the view shows.
    public final bf o() {
        return area;
    }

    // The view's width in pixels.
    public final float u() {
        return screenWidth;
    }

    // The display's density (pixels per dp).
    public final float w() {
        return density;
    }

    // The scale of the canvas at a point; the flat view draws every point at the same scale.
    public final float a(aa point, boolean clamp) {
        return 1.0f;
    }
}
