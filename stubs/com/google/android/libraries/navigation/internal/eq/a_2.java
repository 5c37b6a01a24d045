// Stand-in for the navigation library's eq.a_2 (the builder of a camera position), which is not in this tree.
package com.google.android.libraries.navigation.internal.eq;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.s;

public class a_2 {
    private static final double HALF_WORLD = 536870912;

    private s target = new s(0, 0);
    // Zoom, tilt, bearing.
    public float c;
    public float d;
    public float e;

    // Sets the target.
    public final a_2 a(s target) {
        this.target = target;
        return this;
    }

    // Starts from another camera position.
    public final a_2 a(b camera) {
        this.target = camera.h;
        this.c = camera.j;
        this.d = camera.k;
        this.e = camera.l;
        return this;
    }

    // Builds the position; the target's world point is its Mercator projection.
    public final b a() {
        b camera = new b();
        camera.h = target;
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, target.a))));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / Math.PI;
        camera.i_3 = new aa((int) Math.round(target.b_4 / 180.0 * HALF_WORLD), (int) Math.round(y * HALF_WORLD));
        camera.j = c;
        camera.k = d;
        camera.l = e;
        return camera;
    }
}
