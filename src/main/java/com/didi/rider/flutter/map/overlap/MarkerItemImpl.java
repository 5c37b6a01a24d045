/*
 * Adapts a map Marker to the OverlapItem contract so collision code can read its screen position
 * and size. It also offers helpers that shift a coordinate by pixels and project a coordinate to
 * screen space. Screen coordinates are recomputed from the map's current projection on every call,
 * so they follow camera moves; a missing map or projection gives 0. Ordering compares screen X
 * only.
 */
package com.didi.rider.flutter.map.overlap;

import android.graphics.PointF;

import com.didi.common.map.Map;
import com.didi.common.map.Projection;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.sdk.logging.Logger;

public class MarkerItemImpl implements OverlapItem {
    private final Logger logger = LoggerFactory.getLogger("MarkerImpl");
    private final Map map;
    private final Marker marker;
    /**
     * True for a marker that the resolver may shift when it collides with a non-priority marker in
     * the same group.
     */
    private final boolean priority;
    private LatLng latLng;
    /**
     * Serves both as the grouping source (text before the first '-') and as the key under which a
     * shifted position is pushed out.
     */
    private String id;

    public MarkerItemImpl(Map map, Marker marker, String id, boolean priority) {
        this.map = map;
        this.marker = marker;
        this.priority = priority;
        this.id = id;
    }

    @Override
    public boolean isPriority() {
        return priority;
    }

    @Override
    public String getId() {
        return id;
    }

    public LatLng getLatLng() {
        if (latLng == null) {
            latLng = marker.getPosition();
        }
        return marker.getPosition();
    }


    @Override
    public float getScreenX() {
        // A missing map, projection or marker yields 0, which cannot be told apart from a marker
        // at the screen's left edge.
        if (map == null) {
            return 0;
        }
        Projection projection = map.getProjection();

        if (projection == null) {
            return 0;
        }
        if (marker == null) {
            return 0;
        }
        PointF screenPoint = map.getProjection().toScreenLocation(marker.getPosition());
        logger.debug("marker x " + screenPoint.x);
        return screenPoint.x;
    }

    @Override
    public float getScreenY() {
        if (map == null) {
            return 0;
        }
        Projection projection = map.getProjection();

        if (projection == null) {
            return 0;
        }
        PointF screenPoint = map.getProjection().toScreenLocation(marker.getPosition());
        logger.debug("marker y " + screenPoint.y);
        return screenPoint.y;
    }

    @Override
    public float getWidth() {
        // Width and height come from the marker's size and, around the screen centre, form the
        // rectangle that MarkerSquare tests for overlap.
        float width = marker.getSize().width;
        logger.debug("marker width " + width);
        return width;
    }

    /**
     * 获取view显示高度，以便构造碰撞区块
     */
    @Override
    public float getHeight() {
        return marker.getSize().height;
    }


    /**
     * 默认按ScreenX排序
     */
    @Override
    public int compareTo(OverlapItem t) {
        return compareByScreenX(t);
    }

    public int compareByScreenX(OverlapItem other) {

        if (this == other) {
            return 0;
        }
        // Only two MarkerItemImpl instances are ordered by screen X; any other implementation
        // compares as equal.
        if (other instanceof MarkerItemImpl) {
            return this.getScreenX() > other.getScreenX() ? 1 : -1;
        }
        return 0;
    }

    /**
     * Converts the coordinate to screen space, moves it by the pixel offsets and converts back;
     * offsetY = -40 moves the point 40 pixels up, since screen Y grows downward. Returns the input
     * unchanged when there is no projection or the projection fails.
     */
    public LatLng offsetLatLng(LatLng oldLatLng, float offsetX, float offsetY) {
        Projection projection = this.map.getProjection();
        if (projection == null || oldLatLng == null) {
            return oldLatLng;
        }
        PointF screenPoint = null;
        try {
            screenPoint = projection.toScreenLocation(oldLatLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (screenPoint == null) {
            return oldLatLng;
        }

        screenPoint.offset(offsetX, offsetY);
        return projection.fromScreenLocation(screenPoint);
    }

    /**
     * Falls back to a point built from screenX and screenY when there is no projection or
     * coordinate, or when projecting throws or returns null.
     */
    public PointF toScreenPoint(LatLng latLng, float screenX, float screenY) {
        Projection projection = this.map.getProjection();
        if (projection == null || latLng == null) {
            return new PointF(screenX, screenY);
        }
        PointF screenPoint = null;
        try {
            screenPoint = projection.toScreenLocation(latLng);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (screenPoint == null) {
            return new PointF(screenX, screenY);
        }
        return screenPoint;
    }
}
