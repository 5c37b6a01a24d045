package com.didi.common.map.adapter.didiadapter.converter;

import android.graphics.Point;
import android.graphics.PointF;

import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.map.outer.model.BitmapHolder;
import com.didi.map.outer.model.BitmapHolderFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the common map's values and the vendor map's.
 */
public final class Converter {

    private Converter() {
    }

    public static com.didi.map.outer.model.LatLng toMapLatLng(LatLng latLng) {
        return latLng == null ? null : new com.didi.map.outer.model.LatLng(latLng.latitude, latLng.longitude);
    }

    public static LatLng toLatLng(com.didi.map.outer.model.LatLng latLng) {
        return latLng == null ? null : new LatLng(latLng.latitude, latLng.longitude);
    }

    public static List<LatLng> toLatLngList(List<com.didi.map.outer.model.LatLng> latLngs) {
        if (latLngs == null) {
            return null;
        }
        List<LatLng> list = new ArrayList<>(latLngs.size());
        for (com.didi.map.outer.model.LatLng latLng : latLngs) {
            list.add(toLatLng(latLng));
        }
        return list;
    }

    public static BitmapHolder toBitmapHolder(BitmapDescriptor descriptor) {
        return descriptor == null ? null : BitmapHolderFactory.createHolder(descriptor.getBitmap());
    }

    public static PointF toPointF(Point point) {
        return new PointF(point.x, point.y);
    }

    public static Point toPoint(PointF point) {
        return new Point(Math.round(point.x), Math.round(point.y));
    }
}
