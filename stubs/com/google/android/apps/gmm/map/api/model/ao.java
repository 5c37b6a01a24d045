// Stand-in for the navigation library's model.ao (builds the anchor points of an overlay), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

import java.util.ArrayList;
import java.util.List;

public class ao {
    private final float heading;
    private final List<aa> points = new ArrayList<>();

    public ao(float heading) {
        this.heading = heading;
    }

    // Adds a point given in degrees.
    public final ao a(s point) {
        points.add(aa.a(point));
        return this;
    }

    // Adds a point in world units.
    public final ao a(aa point) {
        points.add(point);
        return this;
    }

    public final ap a() {
        return new ap(heading, new ArrayList<>(points));
    }
}
