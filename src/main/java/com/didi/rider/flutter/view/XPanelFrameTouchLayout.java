/*
 * Splits touches between an underlying map view and the Flutter panel this layout holds. Dart
 * supplies a scrolling flag, a map touch height and a list of hit frames through the setters.
 * dispatchTouchEvent asks isForMap about each event and forwards map-bound events to the view
 * given to setSodaMapView. Each event is judged by its own position alone; nothing is kept between
 * a down event and the ones that follow.
 */
package com.didi.rider.flutter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

/**
 * Holds the Flutter panel over the map. A touch above the panel's top (the map touch height) that
 * is in none of the panel's hit frames goes to the map; the rest, and every touch while the panel
 * scrolls, goes to Flutter. Heights and frames come from Dart in logical pixels; a frame is a map
 * of x, y, width and height.
 */
public class XPanelFrameTouchLayout extends FrameLayout {

    private ViewGroup sodaMapView;
    private boolean scrolling;
    /**
     * In logical pixels. It is 0 until set, and at 0 no touch goes to the map.
     */
    private double mapTouchHeight;
    /**
     * The raw list from Dart; entries that are not maps are skipped.
     */
    private List hitFrames;

    public XPanelFrameTouchLayout(Context context) {
        super(context);
    }

    public XPanelFrameTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSodaMapView(ViewGroup sodaMapView) {
        this.sodaMapView = sodaMapView;
    }

    public void setScrolling(Boolean scrolling) {
        this.scrolling = scrolling != null && scrolling;
    }

    public void setMapTouchHeight(Double mapTouchHeight) {
        this.mapTouchHeight = mapTouchHeight == null ? 0 : mapTouchHeight;
    }

    public void setHitFrames(List hitFrames) {
        this.hitFrames = hitFrames;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (sodaMapView != null && isForMap(ev.getX(), ev.getY())) {
            // The event is passed on unchanged, so its coordinates are still those of this layout.
            return sodaMapView.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isForMap(float x, float y) {
        float density = getResources().getDisplayMetrics().density;
        // For example, density 3 and height 200 give a 600px line: a touch at y=590 may go to the
        // map, while one at y=600 never does.
        if (scrolling || y >= mapTouchHeight * density) {
            return false;
        }
        if (hitFrames != null) {
            for (Object item : hitFrames) {
                if (item instanceof Map) {
                    Map frame = (Map) item;
                    double left = value(frame, "x") * density;
                    double top = value(frame, "y") * density;
                    // Left and top edges are inside the frame, right and bottom edges outside. At
                    // density 2, a frame with x 10, y 100, width 50 and height 40 covers x 20 to
                    // 120 and y 200 to 280.
                    if (x >= left && x < left + value(frame, "width") * density
                            && y >= top && y < top + value(frame, "height") * density) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private static double value(Map frame, String key) {
        Object value = frame.get(key);
        // A missing or non-number entry reads as 0, so a frame with no width covers nothing.
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
