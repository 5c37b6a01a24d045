/*
 * Wraps a DidiMap. Each add method converts the common options, has the DiDi map create the
 * element, and wraps it in a vendor adapter and a common element with a generated id. The element
 * is then filed in an insertion-ordered map of lists keyed by tag, or by its id when no tag is
 * given. Removal, clearing, mask replacement and tap hit-testing all walk that same map. Camera
 * calls go straight to the DiDi map. Single taps arrive through a gesture listener registered in
 * the constructor and are routed to the marker or map click listeners.
 */
package com.didi.common.map;

import android.content.Context;
import android.graphics.PointF;

import com.didi.common.map.adapter.didiadapter.CircleAdapter;
import com.didi.common.map.adapter.didiadapter.HeatOverlayAdapter;
import com.didi.common.map.adapter.didiadapter.MarkerAdapter;
import com.didi.common.map.adapter.didiadapter.OverlayAdapter;
import com.didi.common.map.adapter.didiadapter.PolygonAdapter;
import com.didi.common.map.adapter.didiadapter.PolylineAdapter;
import com.didi.common.map.adapter.didiadapter.ProjectionAdapter;
import com.didi.common.map.adapter.didiadapter.UiSettingsAdapter;
import com.didi.common.map.adapter.didiadapter.converter.Converter;
import com.didi.common.map.element.MapElement;
import com.didi.common.map.listener.CancelableCallback;
import com.didi.common.map.listener.OnGestureListener;
import com.didi.common.map.listener.OnMapClickListener;
import com.didi.common.map.listener.OnMarkerClickListener;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.Circle;
import com.didi.common.map.model.CircleOptions;
import com.didi.common.map.model.HeatOverlay;
import com.didi.common.map.model.HeatOverlayOptions;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LineOptions;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.MaskLayer;
import com.didi.common.map.model.MaskLayerOptions;
import com.didi.common.map.model.Padding;
import com.didi.common.map.model.Polygon;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.Polyline;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.GestureListener;
import com.didi.map.outer.model.MapGestureListenerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map that callers draw on. Elements are kept under their tags; each is the DiDi map's element
 * behind the common element's delegate, and the DiDi map holds the camera.
 */
public class Map {
    private final MapView view;
    private final DidiMap didiMap;
    private final UiSettings uiSettings;
    private final Projection projection;
    /**
     * Insertion-ordered: a key keeps its first slot even when more elements join it later. onTap
     * relies on this order when it flattens the groups.
     */
    private final java.util.Map<String, List<MapElement>> elementsByTag = new LinkedHashMap<>();
    /**
     * Copy-on-write, so a listener may add or remove listeners during a tap dispatch without
     * breaking the loop.
     */
    private final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    /**
     * Remembers the forwarder made for each common listener, so removal can hand that same object
     * back to the DiDi map.
     */
    private final java.util.Map<OnGestureListener, GestureListener> gestureListeners = new LinkedHashMap<>();
    /**
     * Mirrors the padding last given to the DiDi map, and starts at zero on every side.
     */
    private Padding padding = new Padding(0, 0, 0, 0);
    /**
     * Increments on every add and is never decremented, so ids are not reused within one map.
     */
    private int nextId;

    Map(MapView view, DidiMap didiMap) {
        this.view = view;
        this.didiMap = didiMap;
        this.uiSettings = new UiSettings(new UiSettingsAdapter(didiMap));
        this.projection = new Projection(new ProjectionAdapter(didiMap));
        // Returns false after routing the tap, so this listener never reports the tap as consumed.
        didiMap.addGestureListener(new MapGestureListenerAdapter() {
            @Override
            public boolean onSingleTap(float x, float y) {
                onTap(x, y);
                return false;
            }
        });
    }

    public Context getContext() {
        return view.getContext();
    }

    MapView getView() {
        return view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding = new Padding(left, top, right, bottom);
        didiMap.setPadding(left, top, right, bottom);
    }

    public Padding getPadding() {
        // A fresh Padding on each call, so the stored instance is never handed out.
        return new Padding(padding.left, padding.top, padding.right, padding.bottom);
    }

    public Marker addMarker(MarkerOptions options) {
        return addMarker(null, options);
    }

    public Marker addMarker(String tag, MarkerOptions options) {
        MarkerAdapter delegate = new MarkerAdapter(didiMap.addMarker(Converter.toMapMarkerOptions(options)), options, didiMap);
        Marker marker = add(tag, new Marker(newId(), delegate, options));
        // Only markers get a remover; they can then take themselves out through
        // remove(MapElement), which also drops them from their tag group.
        marker.setRemover(this::remove);
        return marker;
    }

    public Polyline addLine(String tag, LineOptions options) {
        PolylineAdapter delegate = new PolylineAdapter(didiMap.addPolyline(Converter.toPolylineOptions(options)));
        return add(tag, new Polyline(newId(), delegate, options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return addPolygon(null, options);
    }

    public Polygon addPolygon(String tag, PolygonOptions options) {
        PolygonAdapter delegate = new PolygonAdapter(didiMap.addPolygon(Converter.toBorderPolygonOptions(options)), options);
        return add(tag, new Polygon(newId(), delegate, options));
    }

    public Circle addCircle(String tag, CircleOptions options) {
        CircleAdapter delegate = new CircleAdapter(didiMap.addCircle(Converter.toCircleOptions(options)));
        return add(tag, new Circle(newId(), delegate));
    }

    /** The DiDi map keeps one mask layer, so the map's mask layer before goes off first. */
    public MaskLayer addMaskLayer(String tag, MaskLayerOptions options) {
        // Masks are collected first and removed afterwards, because remove(MapElement) changes the
        // lists being iterated. Masks under every tag are removed, not only those under the new
        // tag.
        List<MapElement> masks = new ArrayList<>();
        for (List<MapElement> list : elementsByTag.values()) {
            for (MapElement element : list) {
                if (element instanceof MaskLayer) {
                    masks.add(element);
                }
            }
        }
        for (MapElement mask : masks) {
            remove(mask);
        }
        OverlayAdapter delegate = new OverlayAdapter(didiMap.addMaskLayer(Converter.toMaskOptions(options)));
        return add(tag, new MaskLayer(newId(), delegate));
    }

    public HeatOverlay addHeatOverlay(String tag, HeatOverlayOptions options) {
        HeatOverlayAdapter delegate = new HeatOverlayAdapter(
                didiMap.addHeatOverlay(Converter.toHeatOverlayOptions(options)), didiMap);
        return add(tag, new HeatOverlay(newId(), delegate));
    }

    private <T extends MapElement> T add(String tag, T element) {
        // Untagged elements are keyed by their own id, so each forms a group of one. Example: the
        // first untagged element is filed under element_0.
        String key = tag == null ? element.getId() : tag;
        List<MapElement> list = elementsByTag.get(key);
        if (list == null) {
            list = new ArrayList<>();
            elementsByTag.put(key, list);
        }
        list.add(element);
        return element;
    }

    private String newId() {
        // Post-increment, so the first id is element_0 and the next is element_1.
        return "element_" + (nextId++);
    }

    /** Returns the elements added under the tag, or null when there are none. */
    public List<MapElement> getElementsByTag(String tag) {
        // Returns the stored list itself, so changes made to it change what this map tracks.
        return elementsByTag.get(tag);
    }

    /** Removes every element under the tag. */
    public void remove(String tag) {
        // The group is dropped before its elements are destroyed. An unknown tag does nothing.
        List<MapElement> list = elementsByTag.remove(tag);
        if (list != null) {
            for (MapElement element : list) {
                element.destroy();
            }
        }
    }

    /** Removes one element, wherever it is tagged. */
    public void remove(MapElement element) {
        // Every group is checked because the element does not carry its key. Groups left empty are
        // dropped, so no empty list remains under a tag.
        for (java.util.Iterator<List<MapElement>> it = elementsByTag.values().iterator(); it.hasNext(); ) {
            List<MapElement> list = it.next();
            if (list.remove(element) && list.isEmpty()) {
                it.remove();
            }
        }
        // destroy runs even when the element was not found in any group.
        element.destroy();
    }

    public void clearElements() {
        // Destroys every element and then empties the index. Listeners and padding are kept.
        for (List<MapElement> list : elementsByTag.values()) {
            for (MapElement element : list) {
                element.destroy();
            }
        }
        elementsByTag.clear();
    }

    public void clear() {
        clearElements();
    }

    public CameraPosition getCameraPosition() {
        // Built from the DiDi map's current target and zoom on every call.
        return new CameraPosition(Converter.toLatLng(didiMap.getCameraTarget()), didiMap.getZoom());
    }

    public void moveCamera(CameraUpdate update) {
        CameraUpdate.CameraUpdateParams params = update.getCameraUpdateParams();
        // SCROLL_BY updates use only the pixel offsets. Every other type is treated as a move to
        // latLng at level.
        if (params.type == CameraUpdate.CameraUpdateParams.CameraUpdateType.SCROLL_BY) {
            didiMap.scrollBy(params.scrollbyX, params.scrollbyY);
        } else {
            didiMap.moveCamera(Converter.toMapLatLng(params.latLng), params.level);
        }
    }

    /** The engine draws no frames, so the camera ends at once and the callback finishes. */
    public void animateCamera(CameraUpdate update, int durationMillis, CancelableCallback callback) {
        // A null update cancels rather than finishes. BestViewer's onCancel does nothing, so its
        // recentering and listener call are skipped in that case.
        if (update == null) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setTrafficEnabled(boolean enabled) {
        didiMap.setTrafficEnabled(enabled);
    }

    public void setBuildingsEnabled(boolean enabled) {
        didiMap.setBuildingsEnabled(enabled);
    }

    public void setMapStyle(String style) {
        didiMap.setMapStyle(style);
    }

    public void trimMemory() {
        didiMap.trimMemory();
    }

    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.add(listener);
    }

    public void removeOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    /** The listener hears the DiDi map's gestures from its gesture dispatcher. */
    public void addOnMapGestureListener(OnGestureListener listener) {
        // A new forwarder is made on each call and stored under the common listener so that
        // removal can find it.
        GestureListener mapListener = new GestureForwarder(listener);
        gestureListeners.put(listener, mapListener);
        didiMap.addGestureListener(mapListener);
    }

    public void removeOnMapGestureListener(OnGestureListener listener) {
        // Removing a listener that was never added does nothing.
        GestureListener mapListener = gestureListeners.remove(listener);
        if (mapListener != null) {
            didiMap.removeGestureListener(mapListener);
        }
    }

    /**
     * A tap on a marker's icon goes to the marker click listeners until one handles it; a tap
     * elsewhere goes to the map click listeners with its position.
     */
    void onTap(float x, float y) {
        // Flattens the groups in key order, each in add order, then scans from the end. The last
        // hit marker in that order is chosen.
        List<MapElement> elements = new ArrayList<>();
        for (List<MapElement> list : elementsByTag.values()) {
            elements.addAll(list);
        }
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof Marker && hits((Marker) elements.get(i), x, y)) {
                for (OnMarkerClickListener listener : markerClickListeners) {
                    if (listener.onMarkerClick((Marker) elements.get(i))) {
                        return;
                    }
                }
                // Once a marker is hit, the tap never reaches the map click listeners, even if no
                // marker listener returns true.
                return;
            }
        }
        // Reached only when no marker was hit. The screen point is converted once and shared by
        // all map click listeners.
        LatLng latLng = projection.fromScreenLocation(new PointF(x, y));
        for (OnMapClickListener listener : mapClickListeners) {
            listener.onMapClick(latLng);
        }
    }

    private boolean hits(Marker marker, float x, float y) {
        // The anchor places the icon rectangle, and its edges count as hits. Example: anchor (0.5,
        // 1) with a 40 by 60 icon at screen point (100, 200) spans x 80 to 120 and y 140 to 200.
        PointF point = projection.toScreenLocation(marker.getPosition());
        Marker.Size size = marker.getSize();
        float left = point.x - size.width * marker.getOptions().getAnchorU();
        float top = point.y - size.height * marker.getOptions().getAnchorV();
        return x >= left && x <= left + size.width && y >= top && y <= top + size.height;
    }

    /** Hands the DiDi map's gesture callbacks to a common gesture listener. */
    private static class GestureForwarder implements GestureListener {
        private final OnGestureListener listener;

        GestureForwarder(OnGestureListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean onSingleTap(float x, float y) {
            // Each callback passes the common listener's answer back unchanged.
            return listener.onSingleTap(x, y);
        }

        @Override
        public boolean onDoubleTap(float x, float y) {
            return listener.onDoubleTap(x, y);
        }

        @Override
        public boolean onLongPress(float x, float y) {
            return listener.onLongPress(x, y);
        }

        @Override
        public boolean onDown(float x, float y) {
            return listener.onDown(x, y);
        }

        @Override
        public boolean onUp(float x, float y) {
            return listener.onUp(x, y);
        }

        @Override
        public boolean onScroll(float x, float y) {
            return listener.onScroll(x, y);
        }

        @Override
        public boolean onFling(float velocityX, float velocityY) {
            return listener.onFling(velocityX, velocityY);
        }

        @Override
        public void onMapStable() {
            listener.onMapStable();
        }
    }
}
