/*
 * Converts a non-road PolylineOptions into a GLPolyline.Option, copying alpha, visibility,
 * z-index, points, width, color and the force-load flag.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.BoundsConverter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.overlay.GLPolyline;
import com.didi.map.outer.model.PolylineOptions;

public final class PolylineAdapter {

    @NonNull
    public GLPolyline.Option toPolylineOption(PolylineOptions polyline, GLContext context) {

        // Road polylines are refused with IllegalArgumentException; RouteAdapter.toRouteOption
        // handles them and refuses the opposite case.
        if(polyline.isRoad()){
            throw new IllegalArgumentException("PolylineOptions.isRoad() can't be true, use GLRouteOptionAdapter instead.");
        }

        GLPolyline.Option option = new GLPolyline.Option();
        option.setAlpha(polyline.getAlpha());
        option.setVisible(polyline.isVisible());
        option.setZIndex((int) polyline.getZIndex());
        option.setPts(BoundsConverter.toPoints(polyline.getPoints()));

        option.setWidth(polyline.getWidth());

        option.setColor(polyline.getColor());

        option.setForceLoad(polyline.isForceLoad());
        return option;
    }

}
