package com.didi.common.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.didi.common.map.engine.MapEngine;
import com.didi.common.map.listener.OnGestureListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The view that shows a map. Touches go to its touch listeners and become the map's gestures and
 * taps.
 */
public class MapView extends FrameLayout {
    private final MapEngine engine = new MapEngine();
    private final Map map;
    private final List<TouchEventListener> touchEventListeners = new CopyOnWriteArrayList<>();
    private MapVendor mapVendor = MapVendor.DIDI;
    private float downX;
    private float downY;
    private boolean moved;

    public interface OnMapReadyCallback {
        void onMapReady(Map map);
    }

    public interface TouchEventListener {
        void onTouchEvent(MotionEvent motionEvent);
    }

    public MapView(Context context) {
        super(context);
        map = new Map(context, engine);
    }

    public void setMapVendor(MapVendor mapVendor) {
        this.mapVendor = mapVendor;
    }

    public Map getMap() {
        return map;
    }

    /** The map is handed over on the main thread once the view's current work is done. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void addTouchEventListener(TouchEventListener listener) {
        touchEventListeners.add(listener);
    }

    public void removeTouchEventListener(TouchEventListener listener) {
        touchEventListeners.remove(listener);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clearElements();
    }

    /** Drops the map's cached tiles; the plain engine keeps none. */
    public void clearCache() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        engine.setViewSize(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (TouchEventListener listener : touchEventListeners) {
            listener.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                for (OnGestureListener listener : map.gestureListeners) {
                    listener.onDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (moved || Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
                    moved = true;
                    engine.scrollBy(downX - x, downY - y);
                    downX = x;
                    downY = y;
                    for (OnGestureListener listener : map.gestureListeners) {
                        listener.onScroll(x, y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                for (OnGestureListener listener : map.gestureListeners) {
                    listener.onUp(x, y);
                }
                if (moved) {
                    for (OnGestureListener listener : map.gestureListeners) {
                        listener.onMapStable();
                    }
                } else {
                    for (OnGestureListener listener : map.gestureListeners) {
                        listener.onSingleTap(x, y);
                    }
                    map.onTap(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
