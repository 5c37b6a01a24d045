/*
 * Builds a FrameLayout holding a DiDi map view and a Map wrapping its DidiMap, both made once in
 * the constructor. dispatchTouchEvent shows each event to the registered touch listeners first,
 * then lets normal dispatch carry it to the DiDi map view. The DiDi map view's gestures feed the
 * Map's tap routing. The lifecycle methods do nothing except onDestroy, which destroys the map's
 * elements and then the DiDi map view.
 */
package com.didi.common.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The view that shows a map: the DiDi map view fills it. Touches go to its touch listeners, then
 * to the DiDi map view, which makes them the map's gestures and taps.
 */
public class MapView extends FrameLayout {
    private final com.didi.map.outer.map.MapView didiMapView;
    private final Map map;
    /**
     * Copy-on-write, so a listener may unregister itself while an event is being dispatched.
     */
    private final List<TouchEventListener> touchEventListeners = new CopyOnWriteArrayList<>();
    private MapVendor mapVendor = MapVendor.DIDI;

    public interface OnMapReadyCallback {
        void onMapReady(Map map);
    }

    public interface TouchEventListener {
        void onTouchEvent(MotionEvent motionEvent);
    }

    public MapView(Context context) {
        super(context);
        didiMapView = new com.didi.map.outer.map.MapView(context);
        addView(didiMapView);
        // Made after the DiDi view is added. getMap returns this instance at once, without waiting
        // for getMapAsync.
        map = new Map(this, didiMapView.getMap());
    }

    /** Only the DiDi vendor's adapters are in this build, so the map runs on them whichever vendor is set. */
    public void setMapVendor(MapVendor mapVendor) {
        this.mapVendor = mapVendor;
    }

    public Map getMap() {
        return map;
    }

    /** The map is handed over on the main thread once the view's current work is done. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // A new Handler on each call; callbacks posted in turn run in that order.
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
        // Elements go first, while the DiDi map they were created on still exists.
        map.clearElements();
        didiMapView.onDestroy();
    }

    /** Drops the map's cached tiles; the plain engine keeps none. */
    public void clearCache() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Listeners only observe: they cannot stop the event, and the return value comes from
        // normal dispatch.
        for (TouchEventListener listener : touchEventListeners) {
            listener.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
