package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.BoundsConverter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayGroup;
import com.didi.hawaii.mapsdkv2.core.GLViewDebug;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * The border outline is built by the superclass from the same points. This class adds a GLPolygon
 * child for the filled area.
 */
@GLViewDebug.ExportClass(name = "Polygon&Border")
public class GLBorderPolygon extends GLBorderLine {

    public static class Option extends GLOverlayGroup.Option {
        /**
         * should polygon display bellow route
         *
         * @param belowRoute is display bellow route
         */
        public void setBellowRoute(boolean belowRoute) {
            this.bellowRoute = belowRoute;
        }

        /**
         * set whether the polygon is force loaded
         *
         * @param forceload force load flag
         */
        public void setForceLoad(boolean forceload) {
            this.isForceLoad = forceload;
        }

        /**
         * set polygon coloring
         *
         * @param color polygon color
         */
        public void setColor(int color) {
            this.color = color;
        }

        /**
         * set polygon point's coordinates
         *
         * @param pts polygon point's coordinates
         */
        public void setPts(@NonNull LatLng[] pts) {
            this.pts = pts;
        }

        /**
         * set the width of the border of the polygon
         *
         * @param width border width
         */
        public void setBorderWidth(float width) {
            borderWidth = width;
        }

        /**
         * set the border color of the polygon
         *
         * @param color border color
         */
        public void setBorderColor(int color) {
            this.borderColor = color;
        }

        /**
         * Defaults to an empty point array when setPts is never called.
         */
        @NonNull
        private LatLng[] pts = new LatLng[0];
        private int color;
        private float borderWidth;
        private int borderColor;
        private boolean bellowRoute;
        private boolean isForceLoad;
    }

    private final GLPolygon polygon;
    @NonNull
    private LatLng[] points;

    public GLBorderPolygon(@NonNull GLContext context, @NonNull GLBorderPolygon.Option option) {
        super(context, option, option.pts, option.borderColor, option.borderWidth, option.bellowRoute, option.isForceLoad);
        // Holds the same array given in the option, not a copy.
        this.points = option.pts;

        final GLPolygon.Option fillOption = new GLPolygon.Option();
        fillOption.setColor(option.color);
        fillOption.setForceLoad(option.isForceLoad);
        fillOption.setPts(option.pts);
        fillOption.setBellowRoute(option.bellowRoute);
        option.copyTo(fillOption);

        polygon = new GLPolygon(context, fillOption);

        addChildren(polygon);
    }

    /**
     * set polygon coloring
     *
     * @param color polygon color
     */
    public void setColor3(int color) {
        // Only the fill changes. The border color is kept by the superclass.
        polygon.setColor(color);
    }

    /**
     * should polygon display bellow route
     *
     * @param belowRoute is display bellow route
     */
    @Override
    public void setBellowRoute(boolean belowRoute) {
        // The border and the fill get the same flag, so both stay on the same side of the route.
        setBorderBellowRoute(belowRoute);
        polygon.setBellowRoute(belowRoute);
    }

    /**
     * set polygon point's coordinates
     *
     * @param points polygon point's coordinates
     */
    public void setPoints(List<LatLng> points) {
        LatLng[] newPoints = BoundsConverter.toLatLngArray(points);

        // The fill and border point updates sit inside one transaction so they are applied
        // together.
        beginSetTransaction();

        polygon.setPoints(newPoints);
        super.setBorderPoints(newPoints);

        commitSetTransaction();
        // Updated after commit, so getPoints returns the converted array.
        this.points = newPoints;
    }

    public int getColor() {
        return polygon.getColor();
    }

    public @NonNull
    LatLng[] getPoints() {
        // Returns the stored array itself. Writing into it changes the value later calls return.
        return this.points;
    }

}
