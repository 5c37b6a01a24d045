/*
 * Exposes a BoundsControl through the Boundable interface. getBound and getPixel20Bound pass
 * straight to the control, and setZoomLevel forwards the level, so all state lives in the control.
 */
package com.didi.map.outer.model;

import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.BoundsControl;

public final class BoundsOverlay implements Boundable{

    @NonNull
    private BoundsControl control;

    public BoundsOverlay(@NonNull BoundsControl control) {
        this.control = control;
    }

    @Override
    public Rect getBound(){
        return control.getBound();
    }

    /**
     * 获取相对于原点20级可覆盖的bounds
     * @return
     */
    @Override
    public RectF getPixel20Bound(float f) {
        return control.getPixel20Bound(f);
    }

    public void setZoomLevel(int l) {
        control.setZoomLevel(l);
    }
}
