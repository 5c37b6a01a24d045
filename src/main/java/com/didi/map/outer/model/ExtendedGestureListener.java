/*
 * Extends GestureListener with callbacks for pan, zoom, scale, rotate, tilt, two-finger drag,
 * slide and flick, plus the isRotateEnabled and isEnabled queries. It also redeclares each base
 * callback with @Override, which keeps their signatures unchanged. Every method returns a boolean
 * except onMapStable.
 */
package com.didi.map.outer.model;

import android.graphics.PointF;

public interface ExtendedGestureListener extends GestureListener {

    boolean onZoom(float scale);

    boolean onPan(float dx, float dy);

    boolean onScale(PointF position, PointF offset, float scale);

    boolean onRotateZoom(PointF position, PointF offset, double alpha, double pitch);

    boolean isRotateEnabled();

    boolean onTilt(float pitch);

    boolean onMove(float dx, float dy);

    boolean onTwoFingerDrag(float dx, float dy);

    boolean onSlide(float dx, float dy);

    boolean onFlick(float velocityX, float velocityY);

    boolean isEnabled();

    @Override
    boolean onDoubleTap(float x, float y);

    @Override
    boolean onDown(float x, float y);

    @Override
    boolean onFling(float velocityX, float velocityY);

    @Override
    boolean onLongPress(float x, float y);

    @Override
    void onMapStable();

    @Override
    boolean onScroll(float dx, float dy);

    @Override
    boolean onSingleTap(float x, float y);

    @Override
    boolean onUp(float x, float y);

}
