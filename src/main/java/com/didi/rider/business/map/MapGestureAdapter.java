/*
 * Gives every OnGestureListener callback an empty implementation, so a map listener can extend
 * this and override only the gestures it handles.
 */
package com.didi.rider.business.map;

import com.didi.common.map.listener.OnGestureListener;

/**
 * Gesture listener with empty defaults: each gesture is left to the map (false) unless a subclass
 * overrides it.
 */
public class MapGestureAdapter implements OnGestureListener {

    @Override
    public boolean onDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float x, float y) {
        return false;
    }

    @Override
    public boolean onFling(float x, float y) {
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    /**
     * The only callback with no return value; a subclass that reacts to the map settling overrides
     * it.
     */
    @Override
    public void onMapStable() {
    }
}
