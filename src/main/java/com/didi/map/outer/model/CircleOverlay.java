package com.didi.map.outer.model;

import android.graphics.Rect;
import android.graphics.RectF;

import com.didi.map.alpha.maps.internal.CircleControl;

/**
 * 圆
 */

public final class CircleOverlay implements Boundable {
    /**
     * Overlay's options
     */
    private CircleOptions options = null;
    /**
     * Overlay's identifier
     */
    private String circleId = "";

    private CircleControl circleControl = null;

    /**
     * the constructor of CircleOverlay
     *
     * @param options       the Overlay's opts
     * @param circleControl the control that manages the circle
     * @param id            identifier
     */
    public CircleOverlay(CircleOptions options, CircleControl circleControl, String id) {
        this.circleId = id;
        this.options = options;
        this.circleControl = circleControl;

    }

    /**
     * get the Overlay's line width
     *
     * @return the result
     */
    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    /**
     * remove the Overlay
     */
    public void remove() {
        // Without a control there is nothing to remove, and the call returns quietly.
        if (circleControl == null) {
            return;
        }
        circleControl.circle_remove(circleId);
    }


    @Override
    public boolean equals(Object o) {
        // Identity rests on the id alone, so two overlays with equal ids are equal even if their
        // options differ.
        if (!(o instanceof CircleOverlay)) {
            return false;
        }
        CircleOverlay cro = (CircleOverlay) o;
        return circleId.equals(cro.circleId);

    }


    @Override
    public int hashCode() {
        // A constant hash keeps the equals/hashCode contract with id-based equality; every overlay
        // shares one bucket.
        return 0;
    }

    /**
     * Set the Overlay's visibility.
     *
     * @param visible is it's visibility
     */
    public void setVisible(boolean visible) {
        // Native state is set first, then the cached option that isVisible reads back.
        circleControl.circle_setVisible(circleId, visible);
        options.setVisible(visible);

    }


    public boolean isVisible() {
        return options.isVisible();

    }

    @Override
    public Rect getBound() {
        // With no control this returns an empty Rect, while getPixel20Bound returns null, so
        // callers handle both.
        if (circleControl == null) {
            return new Rect();
        }
        return circleControl.getBound(circleId);
    }

    @Override
    public RectF getPixel20Bound(float zoom) {
        if (circleControl == null) {
            return null;
        }
        return circleControl.getPixel20Bound(circleId, zoom);
    }

}
