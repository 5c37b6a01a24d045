/*
 * Owns one GL map view and one gesture dispatcher, and builds the DidiMap over them through a
 * GLContext whose host is this view. Each touch event goes first to a scale detector and then to a
 * gesture detector, which share one TouchHandler that moves the camera and reports gestures to the
 * dispatcher. The cameraMoved flag links those callbacks to onTouchEvent: scrolls, scales and
 * double taps set it, and the last finger lifting clears it and reports the map stable. Size
 * changes reach the GL map view as its surface size.
 */
package com.didi.map.outer.map;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.didi.hawaii.mapsdkv2.adapter.GestureDispatcher;
import com.didi.hawaii.mapsdkv2.core.GLBaseMapView;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.MapEngine;

/**
 * The view the vendor map shows in; views laid over the map are its children. Its GL map view
 * runs the map engine; its touches move the camera and go to the gesture dispatcher as taps,
 * drags, long presses, flings and two-finger scales.
 */
public class MapView extends FrameLayout implements GLContext.Host {

    /**
     * Field initialisers run before the constructor body, so glMapView and gestureDispatcher
     * already exist when the DidiMap is built.
     */
    private final GLBaseMapView glMapView = new GLBaseMapView(new MapEngine());
    private final GestureDispatcher gestureDispatcher = new GestureDispatcher();
    private final DidiMap map;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    /**
     * Set by any handler that moved the camera during the current gesture, and cleared only in
     * onTouchEvent on ACTION_UP.
     */
    private boolean cameraMoved;

    public MapView(Context context) {
        super(context);
        // The GLContext takes this view as its host, and getTextureOwner answers for it with
        // glMapView.
        map = new DidiMap(new GLContext(this, glMapView), gestureDispatcher);
        // One handler serves both detectors, so scale callbacks and tap or scroll callbacks see
        // the same cameraMoved flag and dispatcher.
        TouchHandler touchHandler = new TouchHandler();
        gestureDetector = new GestureDetector(context, touchHandler);
        scaleGestureDetector = new ScaleGestureDetector(context, touchHandler);
    }

    public DidiMap getMap() {
        return map;
    }

    public GLBaseMapView getGLMapView() {
        return glMapView;
    }

    /** Ends the GL map view's thread; the engine stand-in holds nothing else to release or pause. */
    public void onDestroy() {
        glMapView.onDestroy();
    }

    @Override
    public Object getTextureOwner() {
        return glMapView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Passes the new width and height in pixels. For example, a rotation from 1080×1920 to
        // 1920×1080 reaches the GL view as onSurfaceChanged(1920, 1080).
        glMapView.onSurfaceChanged(w, h);
    }

    /** The map settles once the fingers are up after a gesture that moved the camera. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector runs first so that its isInProgress is already current when the
        // gesture detector calls onScroll for the same event.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // ACTION_UP means the last finger has left. A non-final finger lifting arrives as
        // ACTION_POINTER_UP and does not end the gesture here.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            gestureDispatcher.onUp(event.getX(), event.getY());
            if (cameraMoved) {
                cameraMoved = false;
                gestureDispatcher.onMapStable();
            }
        }
        // Returns true for every event so this view keeps receiving the rest of the gesture.
        return true;
    }

    private class TouchHandler extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Reported for every first touch, including touches that go on to become taps, drags
            // or scales.
            gestureDispatcher.onDown(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Android confirms a single tap only after the double-tap timeout passes with no
            // second tap, so a double tap never also produces a single tap here.
            gestureDispatcher.onSingleTap(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Zooms in one level per double tap, so zoom 14 becomes 15. Setting cameraMoved makes
            // the next finger-up report the map stable.
            glMapView.zoomBy(1);
            cameraMoved = true;
            gestureDispatcher.onDoubleTap(e.getX(), e.getY());
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            gestureDispatcher.onLongPress(e.getX(), e.getY());
        }

        /** One finger drags the map; with two the fingers scale it instead. */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While two fingers are down or a scale is under way, the motion is left to onScale,
            // so the same movement does not both drag and zoom the map.
            if (e2.getPointerCount() > 1 || scaleGestureDetector.isInProgress()) {
                return false;
            }
            // distanceX and distanceY are the previous event's position minus the current one,
            // passed straight to scrollBy.
            glMapView.scrollBy(distanceX, distanceY);
            cameraMoved = true;
            gestureDispatcher.onScroll(e2.getX(), e2.getY());
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only the dispatcher hears about flings. The camera is not moved here, so cameraMoved
            // stays as it was.
            gestureDispatcher.onFling(velocityX, velocityY);
            return true;
        }

        /** Each doubling of the fingers' span is one zoom level more. */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is the span ratio since the previous scale event, so the zoom steps add
            // up over the gesture. A factor of 2 gives log2(2) = 1 level in, 0.5 gives −1, and 1
            // gives 0.
            float factor = detector.getScaleFactor();
            glMapView.zoomBy((float) (Math.log(factor) / Math.log(2)));
            cameraMoved = true;
            gestureDispatcher.onScale(new PointF(detector.getFocusX(), detector.getFocusY()), new PointF(), factor);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true accepts the scale gesture, so onScale calls follow.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
