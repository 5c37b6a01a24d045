// Stand-in for the map SDK's route message types (maker's generated code, not available): the points of one leg.
package com.didi.map.sdk.proto.driver_gl;

import java.util.Collections;
import java.util.List;

public final class LegInfo {

    public final List<DoublePoint> geos;

    public LegInfo(List<DoublePoint> geos) {
        this.geos = Collections.unmodifiableList(geos);
    }
}
