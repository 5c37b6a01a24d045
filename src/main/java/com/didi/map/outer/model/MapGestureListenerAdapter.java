/*
 * Implements GestureListener so that every callback does nothing: each touch handler returns false
 * and onMapStable is empty. A subclass then overrides only the events it needs. @Keep keeps the
 * class from being removed or renamed during code shrinking.
 */
package com.didi.map.outer.model;

import androidx.annotation.Keep;

@Keep
public class MapGestureListenerAdapter implements GestureListener {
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

    @Override
    public void onMapStable() {

    }
}
