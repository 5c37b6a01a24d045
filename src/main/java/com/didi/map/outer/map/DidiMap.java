package com.didi.map.outer.map;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * The vendor map: its projection (from the map engine), its UI settings and the listeners of its
 * markers.
 */
public class DidiMap {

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

    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();

    public DidiMap(Projection projection) {
        this.projection = projection;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The points the marker stands on: its position. */
    public List<LatLng> getMarkerPoints(MapMarker marker) {
        List<LatLng> points = new ArrayList<>();
        if (marker != null && marker.getPosition() != null) {
            points.add(marker.getPosition());
        }
        return points;
    }
}
