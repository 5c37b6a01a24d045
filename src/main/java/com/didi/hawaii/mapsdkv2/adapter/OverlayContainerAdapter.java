/*
 * Lazily creates a transparent FrameLayout and adds it as a child of the map view, giving callers
 * a view container that sits within the map view.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.graphics.Color;
import android.util.Pair;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;

import java.util.Map;

/**
 * OverlayAdapter for FrameLayout Container
 */

public class OverlayContainerAdapter extends OverlayAdapter {
    @NonNull
    private final MapView mapView;
    @NonNull
    private final DidiMap map;
    private FrameLayout container = null;
    private int layerState = 0;

    public OverlayContainerAdapter(@NonNull final GLContext context,
                                   @NonNull final Map<String, Pair<?, GLOverlayView>> idStorage,
                                   @NonNull final MapView mapView,
                                   @NonNull final DidiMap map) {
        super(context, idStorage);

        this.mapView = mapView;
        this.map = map;
    }

    public FrameLayout getContainer() {
        // Only the first call creates the container and attaches it to the map view. Later calls
        // return the same instance, so it is added only once.
        if (null == container) {
            container = new FrameLayout(context);
            // An alpha of 0 makes the background fully transparent, so the map stays visible
            // beneath the container.
            container.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mapView.addView(container);
        }
        return container;
    }
}
