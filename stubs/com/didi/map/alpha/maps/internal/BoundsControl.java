// Stand-in for the map SDK's bounds control (the map engine is not available): the engine's side of a bounds overlay.
package com.didi.map.alpha.maps.internal;

import android.graphics.Rect;
import android.graphics.RectF;

public interface BoundsControl {

    Rect getBound();

    RectF getPixel20Bound(float zoom);

    void setZoomLevel(int level);
}
