// Stand-in for the map SDK's circle control (the map engine is not available): the engine's side of circle overlays, by id.
package com.didi.map.alpha.maps.internal;

import android.graphics.Rect;
import android.graphics.RectF;

public interface CircleControl {

    void circle_remove(String id);

    void circle_setVisible(String id, boolean visible);

    Rect getBound(String id);

    RectF getPixel20Bound(String id, float zoom);
}
