/*
 * Keeps an outline's points, colour, width and whether it lies below the route. Colour and width
 * are fixed at construction, while the points and the below-route flag can be replaced. Subclasses
 * bracket related changes with begin and commit, which count a nesting depth.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayGroup;
import com.didi.map.outer.model.LatLng;

/**
 * A closed outline on the GL map. beginSetTransaction and commitSetTransaction bracket changes
 * that belong together.
 */
public class GLBorderLine extends GLOverlayGroup {

    private final int borderColor;
    private final float borderWidth;
    private final boolean forceLoad;
    /**
     * The caller's array itself is kept, here and in setBorderPoints.
     */
    private LatLng[] borderPoints;
    private boolean borderBellowRoute;
    private int transactionDepth;

    public GLBorderLine(@NonNull GLContext context, @NonNull GLOverlayGroup.Option option, @NonNull LatLng[] points,
            int borderColor, float borderWidth, boolean bellowRoute, boolean forceLoad) {
        super(context, option);
        this.borderPoints = points;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.borderBellowRoute = bellowRoute;
        this.forceLoad = forceLoad;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderBellowRoute(boolean bellowRoute) {
        this.borderBellowRoute = bellowRoute;
    }

    /**
     * Same effect as setBorderBellowRoute.
     */
    public void setBellowRoute(boolean bellowRoute) {
        setBorderBellowRoute(bellowRoute);
    }

    public void setBorderPoints(@NonNull LatLng[] points) {
        this.borderPoints = points;
    }

    protected void beginSetTransaction() {
        // Each begin needs one commit to undo it.
        transactionDepth++;
    }

    protected void commitSetTransaction() {
        // An unmatched commit leaves the depth at 0: begin, begin, commit, commit, commit ends at
        // 0, not -1.
        if (transactionDepth > 0) {
            transactionDepth--;
        }
    }
}
