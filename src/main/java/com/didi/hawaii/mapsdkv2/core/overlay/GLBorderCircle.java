/*
 * Builds a map circle overlay from one or two GLCircle children held in a GLOverlayGroup: a fill
 * circle always, plus a border circle unless the option marks it as a mask. Getters read from the
 * fill circle. The center and radius setters push to both children so they stay aligned, and the
 * border-only setters do nothing when there is no border. onUpdateOption feeds a new Option
 * through those same setters.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayGroup;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.GLViewDebug;
import com.didi.map.outer.model.LatLng;

@GLViewDebug.ExportClass(name = "Circle&Border")
public class GLBorderCircle extends GLOverlayGroup {

    public static class Option extends GLOverlayGroup.Option {
        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setCenter(@NonNull LatLng center) {
            // Copies the coordinates into the option's own LatLng instead of keeping the caller's
            // object, so later changes to the argument do not reach this option.
            this.center.latitude = center.latitude;
            this.center.longitude = center.longitude;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setBorderWidth(float width) {
            borderWidth = width;
        }

        public void setBorderColor(int color) {
            this.borderColor = color;
        }

        public void setIsMask(boolean isMask){
            this.isMask = isMask;
        }

        @NonNull private LatLng center = new LatLng(0, 0);
        private float radius;
        private int color;
        private float borderWidth;
        private int borderColor;
        private boolean isMask;
    }

    @GLViewDebug.ExportField(name = "border")
    private final GLCircle border;
    @GLViewDebug.ExportField(name = "fill")
    private final GLCircle fill;

    public GLBorderCircle(@NonNull GLContext context, @NonNull GLBorderCircle.Option option) {
        super(context, option);

        // The fill circle is created first, then the border circle.
        final GLCircle.Option fillOption = new GLCircle.Option();
        fillOption.setType(1);
        fillOption.setColor(option.color);
        // copyTo runs after the color is set but before radius, center and mask flag, so those
        // three end up as this option's values whatever the group settings copied.
        option.copyTo(fillOption);
        fillOption.setRadius(option.radius);
        fillOption.setCenter(option.center);
        fillOption.setIsMask(option.isMask);
        fill = new GLCircle(context, fillOption);
        // A mask circle gets only the fill child.
        if (option.isMask){
            border = null;
            addChildren(fill);
        }else {
            final GLCircle.Option circleOption = new GLCircle.Option();
            circleOption.setType(2);
            circleOption.setColor(option.borderColor);
            option.copyTo(circleOption);
            circleOption.setRadius(option.radius);
            circleOption.setCenter(option.center);
            circleOption.setWidth(option.borderWidth);
            fillOption.setIsMask(option.isMask);
            border = new GLCircle(context, circleOption);
            // The fill is handed to the group before the border.
            addChildren(fill, border);
        }
    }

    /**
     * set circle fill area coloring
     *
     * @param color color value to fill
     */
    public void setColor(int color) {
        fill.setColor(color);
    }

    /**
     * set circle center point coordinates
     *
     * @param center point coordinates
     */
    public void setCenter(LatLng center) {
        fill.setCenter(center);

        if (border != null) {
            border.setCenter(center);
        }
    }

    public LatLng getCenter(){
        // Center, radius and color are read from the fill, which exists in both modes; the setters
        // keep the border at the same center and radius.
        return fill.getCenter();
    }

    public float getRadius() {
        return fill.getRadius();
    }

    public int getColor() {
        return fill.getColor();
    }

    /** 0 for a mask circle, which has no border. */
    public float getBorderWidth() {
        return border != null ? border.getWidth() : 0;
    }

    /**
     * set circle radius
     *
     * @param radius of circle
     */
    public void setRadius(float radius) {
        fill.setRadius(radius);

        if (border != null) {
            border.setRadius(radius);
        }
    }

    /**
     * set the border color of the circle
     *
     * @param color border color
     */
    public void setBorderColor(int color) {
        // Changes only the border; the fill color is set separately through setColor.
        if (border != null) {
            border.setColor(color);
        }
    }

    /**
     * set the width of the border of the circle
     *
     * @param width border width
     */
    public void setBorderWidth(float width) {
        if (border != null) {
            border.setWidth(width);
        }
    }

    @Override
    public void onUpdateOption(GLOverlayView.Option option) {
        // Base option handling runs first, then the circle values go through the public setters.
        // The mask flag is not reapplied, so an update cannot add or remove the border, and for a
        // mask circle the border color and width in the update are ignored.
        super.onUpdateOption(option);

        if (option instanceof GLBorderCircle.Option) {
            Option circleOption = (Option) option;
            setCenter(circleOption.center);
            setRadius(circleOption.radius);
            setColor(circleOption.color);
            setBorderColor(circleOption.borderColor);
            setBorderWidth(circleOption.borderWidth);
        }

    }
}
