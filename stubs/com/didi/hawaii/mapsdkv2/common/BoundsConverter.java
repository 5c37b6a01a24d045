// Stand-in for the map SDK's point converter (maker's code, not available): point lists to the arrays the GL elements take, bounds to a rectangle in millionths of a degree.
package com.didi.hawaii.mapsdkv2.common;

import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;

import java.util.List;

public final class BoundsConverter {

    private BoundsConverter() {
    }

    /** The bounds in millionths of a degree: left/right the west/east longitudes, top/bottom the north/south latitudes. */
    public static Rect toRect(LatLngBounds bounds) {
        return new Rect((int) (bounds.southwest.longitude * 1e6), (int) (bounds.northeast.latitude * 1e6),
                (int) (bounds.northeast.longitude * 1e6), (int) (bounds.southwest.latitude * 1e6));
    }

    public static LatLng[] toPoints(List<LatLng> points) {
        return toLatLngArray(points);
    }

    public static LatLng[] toLatLngArray(List<LatLng> points) {
        return points == null ? new LatLng[0] : points.toArray(new LatLng[0]);
    }
}
