/*
 * Listener for map touch gestures at screen x/y, each returning a boolean, plus a map-stable
 * notice.
 */
package com.didi.common.map.listener;

public interface OnGestureListener {
    boolean onDown(float x,float y);

    boolean onUp(float x,float y);

    boolean onSingleTap(float x,float y);

    boolean onDoubleTap(float x,float y);

    boolean onScroll(float x,float y);

    boolean onFling(float x,float y);

    boolean onLongPress(float x,float y);

    void onMapStable();
}
