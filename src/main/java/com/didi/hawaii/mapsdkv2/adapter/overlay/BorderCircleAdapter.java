/*
 * Maps CircleOptions onto a GLBorderCircle.Option: it copies visibility, z-index, fill and stroke
 * colors, the mask flag, center and radius, and scales the stroke width by the display density.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.overlay.GLBorderCircle;
import com.didi.map.common.utils.DensityUtils;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.LatLng;

public final class BorderCircleAdapter {

    @NonNull
    public GLBorderCircle.Option toBorderCircleOption(CircleOptions circle, GLContext context) {
        GLBorderCircle.Option option = new GLBorderCircle.Option();
        // Opacity is fixed at 1 rather than taken from the circle options.
        option.setAlpha(1f);
        option.setVisible(circle.isVisible());
        option.setZIndex((int) circle.getZIndex());
        option.setColor(circle.getFillColor());
        option.setBorderColor(circle.getStrokeColor());
        option.setIsMask(circle.isMask());

        //画笔宽度
        float scale = DensityUtils.getDensity(context.getHost().getContext());
        // The stroke width is divided by the density, so 6 at density 3.0 gives 2.
        option.setBorderWidth(circle.getStrokeWidth() / scale);

        LatLng center = circle.getCenter();
        // A missing center falls back to latitude 0, longitude 0.
        option.setCenter(center == null ? new LatLng(0, 0) : center);
        option.setRadius((float)circle.getRadius());

        return option;
    }
}
