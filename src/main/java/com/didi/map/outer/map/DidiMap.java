/*
 * Wraps a GL map view and a gesture dispatcher behind a vendor-style map API. The constructor
 * creates one overlay map keyed by string and gives the same object to all six adapters, and each
 * add method forwards to its adapter. Camera, padding, layer, style and memory calls go straight
 * to the GL map view, while gesture listeners are registered on the dispatcher. Heat and mask
 * overlays also receive a control object that the map builds itself and passes along with the
 * options.
 */
package com.didi.map.outer.map;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.Pair;

import com.didi.hawaii.mapsdkv2.adapter.CircleAdapter;
import com.didi.hawaii.mapsdkv2.adapter.GestureDispatcher;
import com.didi.hawaii.mapsdkv2.adapter.HeatOverlayAdapter;
import com.didi.hawaii.mapsdkv2.adapter.MarkerAdapter;
import com.didi.hawaii.mapsdkv2.adapter.MaskLayerAdapter;
import com.didi.hawaii.mapsdkv2.adapter.PolygonAdapter;
import com.didi.hawaii.mapsdkv2.adapter.PolylineAdapter;
import com.didi.hawaii.mapsdkv2.core.GLBaseMapView;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.alpha.maps.internal.HeatOverlayControl;
import com.didi.map.alpha.maps.internal.MaskLayerControl;
import com.didi.map.outer.model.BorderPolygonOptions;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.CircleOverlay;
import com.didi.map.outer.model.GestureListener;
import com.didi.map.outer.model.HeatOverlay;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapMarker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.MaskLayer;
import com.didi.map.outer.model.MaskOptions;
import com.didi.map.outer.model.Polygon;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The vendor map: its elements go through the map SDK's overlay adapters to the GL map view, its
 * camera and projection are the GL map view's, and its gestures come from the gesture dispatcher.
 */
public class DidiMap {

    /**
     * These listeners extend the DiMapInterface roles, so they can be passed wherever DMarker
     * takes the general interface types.
     */
    public interface OnInfoWindowClickListener extends DiMapInterface.IOnInfoWindowClickListener {
    }

    public interface OnInfoWindowVisibleChangeListener {
        void onInfoWindowVisibleChange(boolean visible);
    }

    public interface OnMarkerClickListener extends DiMapInterface.IOnMarkerClickListener {
    }

    public interface OnMarkerDragListener {
    }

    public interface OnMarkerVisibleChangeListener {
    }

    public interface MultiPositionInfoWindowAdapter extends DiMapInterface.IWindowAdapter {
    }

    private final GLBaseMapView glMapView;
    private final GestureDispatcher gestureDispatcher;
    /**
     * Created along with the map, and returned as the same object on every getUiSettings call.
     */
    private final UiSettings uiSettings = new UiSettings();
    private final MarkerAdapter markerAdapter;
    private final PolylineAdapter polylineAdapter;
    private final PolygonAdapter polygonAdapter;
    private final CircleAdapter circleAdapter;
    private final HeatOverlayAdapter heatOverlayAdapter;
    private final MaskLayerAdapter maskLayerAdapter;
    /**
     * An empty anonymous implementation. One instance is passed along with every addHeatOverlay
     * call.
     */
    private final HeatOverlayControl heatOverlayControl = new HeatOverlayControl() {
    };
    /**
     * The field initialiser only builds the anonymous object. Its methods read maskLayerAdapter at
     * call time, after the constructor has set it, so they never see it unset. The same instance
     * goes to every mask layer added, and its calls carry no layer id.
     */
    private final MaskLayerControl maskLayerControl = new MaskLayerControl() {
        @Override
        public String getId() {
            return maskLayerAdapter.getId();
        }

        @Override
        public void removeMaskLayer() {
            maskLayerAdapter.removeMaskLayer();
        }

        @Override
        public int getZIndex() {
            return maskLayerAdapter.getZIndex();
        }

        @Override
        public void setVisible(boolean visible) {
            maskLayerAdapter.setVisible(visible);
        }

        @Override
        public boolean isVisible() {
            return maskLayerAdapter.isVisible();
        }
    };
    /**
     * Both methods use glMapView, which is final and set in the constructor before getProjection
     * can be reached.
     */
    private final Projection projection = new Projection() {
        @Override
        public Point toScreenLocation(LatLng latLng) {
            PointF point = glMapView.toScreenLocation(latLng);
            // A null screen point from the GL view passes through as null. Otherwise each
            // coordinate is rounded to the nearest pixel, so (10.5, 3.4) becomes (11, 3).
            return point == null ? null : new Point(Math.round(point.x), Math.round(point.y));
        }

        @Override
        public LatLng fromScreenLocation(Point point) {
            // new PointF(point) copies the integer coordinates as floats, and a null point throws
            // here.
            return glMapView.fromScreenLocation(new PointF(point));
        }
    };

    public DidiMap(GLContext glContext, GestureDispatcher gestureDispatcher) {
        this.glMapView = glContext.getMapView();
        this.gestureDispatcher = gestureDispatcher;
        // Every adapter receives this same map object, so entries stored by one adapter are
        // visible to the others.
        Map<String, Pair<?, GLOverlayView>> overlays = new HashMap<>();
        markerAdapter = new MarkerAdapter(glContext, overlays);
        polylineAdapter = new PolylineAdapter(glContext, overlays);
        polygonAdapter = new PolygonAdapter(glContext, overlays);
        circleAdapter = new CircleAdapter(glContext, overlays);
        heatOverlayAdapter = new HeatOverlayAdapter(glContext, overlays);
        maskLayerAdapter = new MaskLayerAdapter(glContext, overlays);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapMarker addMarker(MarkerOptions options) {
        return markerAdapter.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return polylineAdapter.addPolyline(options);
    }

    public Polygon addPolygon(BorderPolygonOptions options) {
        return polygonAdapter.addPolygon(options);
    }

    public CircleOverlay addCircle(CircleOptions options) {
        return circleAdapter.addCircle(options);
    }

    public HeatOverlay addHeatOverlay(HeatOverlayOptions options) {
        // Passes the shared heat control along with the options. Removal goes by id string through
        // removeHeatOverlay.
        return heatOverlayAdapter.addHeatOverlay(options, heatOverlayControl);
    }

    public void removeHeatOverlay(String id) {
        heatOverlayAdapter.remove(id);
    }

    public MaskLayer addMaskLayer(MaskOptions options) {
        return maskLayerAdapter.addMaskLayer(options, maskLayerControl);
    }

    /** The points the marker stands on: its position. */
    public List<LatLng> getMarkerPoints(MapMarker marker) {
        // Returns a new list on every call: one point for a marker with a position, and an empty
        // list for a null marker or a null position. The result itself is never null.
        List<LatLng> points = new ArrayList<>();
        if (marker != null && marker.getPosition() != null) {
            points.add(marker.getPosition());
        }
        return points;
    }

    public void moveCamera(LatLng target, float zoom) {
        glMapView.moveCamera(target, zoom);
    }

    public void scrollBy(float x, float y) {
        glMapView.scrollBy(x, y);
    }

    public LatLng getCameraTarget() {
        return glMapView.getCameraTarget();
    }

    public float getZoom() {
        return glMapView.getZoom();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        glMapView.setPadding(top, left, bottom, right);
    }

    public void setTrafficEnabled(boolean enabled) {
        glMapView.setTrafficVisible(enabled);
    }

    public void setBuildingsEnabled(boolean enabled) {
        glMapView.setBuildingsVisible(enabled);
    }

    public void setMapStyle(String styleJson) {
        glMapView.setStyleJson(styleJson);
    }

    /** The GL map view's engine goes to its low-memory mode. */
    public void trimMemory() {
        // Only switches the mode on; nothing in this class switches it off again.
        glMapView.setLowMemoryMode(true);
    }

    public void addGestureListener(GestureListener listener) {
        // The dispatcher holds the listeners, not the map. Pass the same object to
        // removeGestureListener to stop delivery.
        gestureDispatcher.addMapListener(listener);
    }

    public void removeGestureListener(GestureListener listener) {
        gestureDispatcher.removeMapListener(listener);
    }
}
