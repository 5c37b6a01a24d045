package com.didi.common.map;

import android.content.Context;
import android.graphics.PointF;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.engine.MapEngine;
import com.didi.common.map.listener.CancelableCallback;
import com.didi.common.map.listener.OnGestureListener;
import com.didi.common.map.listener.OnMapClickListener;
import com.didi.common.map.listener.OnMarkerClickListener;
import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LineOptions;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.Padding;
import com.didi.common.map.model.Polygon;
import com.didi.common.map.model.PolygonOptions;
import com.didi.common.map.model.Polyline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map that callers draw on. Elements are kept under their tags; the engine holds them and the
 * camera.
 */
public class Map {
    private final Context context;
    private final MapEngine engine;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private final java.util.Map<String, List<MapElement>> elementsByTag = new LinkedHashMap<>();
    private final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    final List<OnGestureListener> gestureListeners = new CopyOnWriteArrayList<>();
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private String mapStyle;
    private int nextId;

    Map(Context context, MapEngine engine) {
        this.context = context;
        this.engine = engine;
        this.projection = new Projection(engine);
    }

    public Context getContext() {
        return context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        engine.setPadding(left, top, right, bottom);
    }

    public Padding getPadding() {
        int[] padding = engine.getPadding();
        return new Padding(padding[0], padding[1], padding[2], padding[3]);
    }

    public Marker addMarker(MarkerOptions options) {
        return addMarker(null, options);
    }

    public Marker addMarker(String tag, MarkerOptions options) {
        Marker marker = add(tag, new Marker(newId(), options));
        marker.setRemover(this::remove);
        return marker;
    }

    public Polyline addLine(String tag, LineOptions options) {
        return add(tag, new Polyline(newId(), options));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return addPolygon(null, options);
    }

    public Polygon addPolygon(String tag, PolygonOptions options) {
        return add(tag, new Polygon(newId(), options));
    }

    private <T extends MapElement> T add(String tag, T element) {
        String key = tag == null ? element.getId() : tag;
        List<MapElement> list = elementsByTag.get(key);
        if (list == null) {
            list = new ArrayList<>();
            elementsByTag.put(key, list);
        }
        list.add(element);
        engine.add(element);
        return element;
    }

    private String newId() {
        return "element_" + (nextId++);
    }

    /** Returns the elements added under the tag, or null when there are none. */
    public List<MapElement> getElementsByTag(String tag) {
        return elementsByTag.get(tag);
    }

    /** Removes every element under the tag. */
    public void remove(String tag) {
        List<MapElement> list = elementsByTag.remove(tag);
        if (list != null) {
            for (MapElement element : list) {
                engine.remove(element);
            }
        }
    }

    /** Removes one element, wherever it is tagged. */
    public void remove(MapElement element) {
        for (java.util.Iterator<List<MapElement>> it = elementsByTag.values().iterator(); it.hasNext(); ) {
            List<MapElement> list = it.next();
            if (list.remove(element) && list.isEmpty()) {
                it.remove();
            }
        }
        engine.remove(element);
    }

    MapEngine getEngine() {
        return engine;
    }

    public void clearElements() {
        elementsByTag.clear();
        engine.clear();
    }

    public void clear() {
        clearElements();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(new LatLng(engine.getLatitude(), engine.getLongitude()), engine.getZoom());
    }

    public void moveCamera(CameraUpdate update) {
        CameraUpdate.CameraUpdateParams params = update.getCameraUpdateParams();
        if (params.type == CameraUpdate.CameraUpdateParams.CameraUpdateType.SCROLL_BY) {
            engine.scrollBy(params.scrollbyX, params.scrollbyY);
        } else {
            engine.setCamera(params.latLng.latitude, params.latLng.longitude, params.level);
        }
    }

    /** The engine draws no frames, so the camera ends at once and the callback finishes. */
    public void animateCamera(CameraUpdate update, int durationMillis, CancelableCallback callback) {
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
        trafficEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setMapStyle(String style) {
        mapStyle = style;
    }

    /** The engine caches no tiles, so there is nothing to free. */
    public void trimMemory() {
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

    public void addOnMapGestureListener(OnGestureListener listener) {
        gestureListeners.add(listener);
    }

    public void removeOnMapGestureListener(OnGestureListener listener) {
        gestureListeners.remove(listener);
    }

    /**
     * A tap on a marker's icon goes to the marker click listeners until one handles it; a tap
     * elsewhere goes to the map click listeners with its position.
     */
    void onTap(float x, float y) {
        List<Object> elements = engine.getElements();
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (elements.get(i) instanceof Marker && hits((Marker) elements.get(i), x, y)) {
                for (OnMarkerClickListener listener : markerClickListeners) {
                    if (listener.onMarkerClick((Marker) elements.get(i))) {
                        return;
                    }
                }
                return;
            }
        }
        LatLng latLng = projection.fromScreenLocation(new PointF(x, y));
        for (OnMapClickListener listener : mapClickListeners) {
            listener.onMapClick(latLng);
        }
    }

    private boolean hits(Marker marker, float x, float y) {
        PointF point = projection.toScreenLocation(marker.getPosition());
        Marker.Size size = marker.getSize();
        float left = point.x - size.width * marker.getOptions().getAnchorU();
        float top = point.y - size.height * marker.getOptions().getAnchorV();
        return x >= left && x <= left + size.width && y >= top && y <= top + size.height;
    }
}
