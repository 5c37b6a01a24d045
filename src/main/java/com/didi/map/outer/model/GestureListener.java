/*
 * Callbacks for basic touch gestures, given screen coordinates or velocities; every method but
 * onMapStable returns a boolean.
 */
package com.didi.map.outer.model;

public interface GestureListener {

    boolean onSingleTap(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onScroll(float dx, float dy);

    boolean onFling(float velocityX, float velocityY);

    void onMapStable();
}
