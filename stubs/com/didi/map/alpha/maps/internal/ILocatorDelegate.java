// Stand-in for the map SDK's locator delegate (the map engine is not available): what the map asks of its own-position icon.
package com.didi.map.alpha.maps.internal;

import android.graphics.Rect;
import android.graphics.RectF;

public interface ILocatorDelegate {

    RectF getScreenRect(float padding);

    void setNaviMode(int naviMode);

    Rect getBoundsRect();
}
