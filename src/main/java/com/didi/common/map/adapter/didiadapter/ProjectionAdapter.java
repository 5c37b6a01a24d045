/*
 * Converts between common LatLng and screen points using the map's Projection, taken once when the
 * adapter is built. Each direction converts the input through Converter, asks the projection, and
 * converts the result back.
 */
package com.didi.common.map.adapter.didiadapter;

import android.graphics.Point;
import android.graphics.PointF;

import com.didi.common.map.adapter.didiadapter.converter.Converter;
import com.didi.common.map.internal.IProjectionDelegate;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.throwable.MapNotExistApiException;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.Projection;

public class ProjectionAdapter implements IProjectionDelegate {
    private Projection projection;

    public ProjectionAdapter(DidiMap map) {

        // With a null map the projection stays null, and every conversion returns the origin.
        if (map != null)
            projection = map.getProjection();
    }

    @Override
    public PointF toScreenLocation(LatLng latLng) throws MapNotExistApiException {
        // The origin is returned both here and when the projection gives null, so callers cannot
        // tell a failed lookup from a real point at (0, 0).
        if (projection == null)
            return new PointF(0, 0);

        Point p = projection.toScreenLocation(Converter.toMapLatLng(latLng));

        if (p == null)
            return new PointF(0, 0);

        return Converter.toPointF(p);
    }

    @Override
    public LatLng fromScreenLocation(PointF pointF) throws MapNotExistApiException {
        if (projection == null)
            return new LatLng(0, 0);
        com.didi.map.outer.model.LatLng latLng = projection.fromScreenLocation(Converter.toPoint(pointF));

        if (latLng == null)
            return new LatLng(0, 0);

        return Converter.toLatLng(latLng);
    }
}
