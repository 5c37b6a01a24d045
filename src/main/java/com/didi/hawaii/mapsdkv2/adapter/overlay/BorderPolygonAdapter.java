/*
 * Maps BorderPolygonOptions onto a GLBorderPolygon.Option. It copies flags, z-index, fill and
 * stroke colors and the points, converted through BoundsConverter.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.BoundsConverter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.overlay.GLBorderPolygon;
import com.didi.map.common.utils.DensityUtils;
import com.didi.map.outer.model.BorderPolygonOptions;

public final class BorderPolygonAdapter {

    @NonNull
    public GLBorderPolygon.Option toBorderPolygonOption(BorderPolygonOptions polygon, GLContext context) {

        GLBorderPolygon.Option option = new GLBorderPolygon.Option();
        // Opacity is fixed at 1 rather than read from the polygon options.
        option.setAlpha(1f);
        option.setForceLoad(polygon.isForceLoad());
        option.setVisible(polygon.isVisible());
        option.setZIndex((int) polygon.getZIndex());
        option.setPts(BoundsConverter.toPoints(polygon.getPoints()));
        option.setColor(polygon.getFillColor());
        option.setBellowRoute(polygon.isBellowRoute());

        float scale = DensityUtils.getDensity(context.getHost().getContext());
        // The stroke width is divided by the display density, so 6 at density 3.0 gives 2.
        option.setBorderWidth(polygon.getStrokeWidth() / scale);
        option.setBorderColor(polygon.getStrokeColor());

        return option;
    }

}
