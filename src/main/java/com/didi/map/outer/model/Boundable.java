package com.didi.map.outer.model;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Common view of an overlay's extent, as a Rect and as a zoom-dependent RectF.
 */
public interface Boundable {


    /**
     * 获取bound
     * @return  一个Rect
     */
    Rect getBound();

    /**
     * 获取相对于原点20级可覆盖的bounds
     * @return rectF
     */
    RectF getPixel20Bound(float zoom);
}
