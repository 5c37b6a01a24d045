// Stand-in for the navigation library's eq.b (a camera position), which is not in this tree.
package com.google.android.libraries.navigation.internal.eq;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.s;

public class b {
    // Target, in degrees.
    public s h = new s(0, 0);
    // Target, in world units.
    public aa i_3 = new aa();
    // Zoom.
    public float j;
    // Tilt.
    public float k;
    // Bearing.
    public float l;

    // A builder for a new camera position.
    public static a_2 a() {
        return new a_2();
    }

    // A builder that starts from the given position.
    public static a_2 a(b camera) {
        return new a_2().a(camera);
    }
}
