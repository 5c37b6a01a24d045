package com.didi.common.map;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.engine.MapEngine;
import com.didi.common.map.listener.CancelableCallback;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.LatLngBounds;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.Padding;
import com.didi.common.map.model.Polygon;
import com.didi.common.map.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the camera so that the given elements fit inside the map view less the padding.
 */
public final class BestViewer {
    private static final int MAX_ZOOM = 20;
    private static int animationDuration = 500;

    public interface IBestViewListener {
        void onFinished();
    }

    private BestViewer() {
    }

    public static void setAnimationDuration(int duration) {
        animationDuration = duration;
    }

    /**
     * The map has no location layer, so includeMyLocation adds no point. The fixed padding, when
     * given, is added to the padding.
     */
    public static void doBestView(Map map, boolean includeMyLocation, List<MapElement> elements,
                                  Padding padding, Padding fixedPadding, IBestViewListener listener) {
        List<LatLng> points = new ArrayList<>();
        if (elements != null) {
            for (MapElement element : elements) {
                if (element instanceof Marker) {
                    points.add(((Marker) element).getPosition());
                } else if (element instanceof Polyline) {
                    points.addAll(((Polyline) element).getPoints());
                } else if (element instanceof Polygon) {
                    points.addAll(((Polygon) element).getOptions().getPoints());
                }
            }
        }
        if (points.isEmpty()) {
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }
        Padding fit = padding == null ? new Padding(0, 0, 0, 0) : padding;
        if (fixedPadding != null) {
            fit = new Padding(fit.left + fixedPadding.left, fit.top + fixedPadding.top,
                    fit.right + fixedPadding.right, fit.bottom + fixedPadding.bottom);
        }
        LatLngBounds bounds = LatLngBounds.builder().include(points).build();
        MapEngine engine = map.getEngine();
        int zoom = (int) Math.min(MAX_ZOOM, Math.floor(engine.zoomToFit(bounds.northeast.latitude,
                bounds.southwest.latitude, bounds.southwest.longitude, bounds.northeast.longitude,
                fit.left, fit.top, fit.right, fit.bottom)));
        final Padding target = fit;
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), zoom), animationDuration,
                new CancelableCallback() {
                    @Override
                    public void onFinish() {
                        // The middle of the padded area, not of the map's own padding, holds the center.
                        Padding own = map.getPadding();
                        engine.scrollBy(((own.left - own.right) - (target.left - target.right)) / 2f,
                                ((own.top - own.bottom) - (target.top - target.bottom)) / 2f);
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
