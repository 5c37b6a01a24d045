// Stand-in for the map SDK's point converter (maker's code, not available): point lists to the arrays the GL elements take.
package com.didi.hawaii.mapsdkv2.common;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public final class BoundsConverter {

    private BoundsConverter() {
    }

    public static LatLng[] toPoints(List<LatLng> points) {
        return toLatLngArray(points);
    }

    public static LatLng[] toLatLngArray(List<LatLng> points) {
        return points == null ? new LatLng[0] : points.toArray(new LatLng[0]);
    }
}
