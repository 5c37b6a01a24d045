// Stand-in for the navigation library's model angle helpers, which are not in this tree.
package com.google.android.apps.gmm.map.api.model;

public final class AngleMath {
    private AngleMath() {
    }

    // The signed turn from one heading to another, in degrees within [-180, 180).
    public static float difference(float from, float to) {
        float delta = (to - from) % 360f;
        if (delta < -180f) {
            delta += 360f;
        } else if (delta >= 180f) {
            delta -= 360f;
        }
        return delta;
    }
}
