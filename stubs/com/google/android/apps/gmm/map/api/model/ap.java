// Stand-in for the navigation library's model.ap (the points that an overlay anchors to, with the heading they are seen at), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

import java.util.Collections;
import java.util.List;

public class ap {
    // Heading in degrees.
    public final float a;
    // The points, in world units.
    public final List<aa> b;

    ap(float heading, List<aa> points) {
        this.a = heading;
        this.b = Collections.unmodifiableList(points);
    }
}
