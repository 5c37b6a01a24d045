/*
 * Creates heat-map overlays and later replaces their weighted point data by id. addHeatOverlay
 * converts the public options into a GLHeatMap, wraps the GL map's id in a HeatOverlay, and
 * registers the pair in the inherited id storage. updateData then looks that pair up by id and
 * converts the points into data nodes for the GL heat map.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.adapter.overlay.HeatMapAdapter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLHeatMap;
import com.didi.map.alpha.maps.internal.HeatOverlayControl;
import com.didi.map.alpha.maps.internal.IHeatOverlayDelegate;
import com.didi.map.outer.model.HeatOverlay;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.WeightedLatLng;

import java.util.List;
import java.util.Map;

/**
 * OverlayAdapter used to handle HeatMap logic
 */
public class HeatOverlayAdapter extends OverlayAdapter implements IHeatOverlayDelegate {
    /**
     * Static, so one converter instance is shared by every adapter.
     */
    private static final HeatMapAdapter heatConverter = new HeatMapAdapter();
    public HeatOverlayAdapter(@NonNull final GLContext context, @NonNull final Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);
    }

    @Override
    public HeatOverlay addHeatOverlay(final HeatOverlayOptions heatOverlayOptions, final HeatOverlayControl heatOverlayControl) {
        // The GL map is built first because the HeatOverlay wrapper needs its id.
        final GLHeatMap heatMap = new GLHeatMap(glContext, heatConverter.toHeatMapOption(heatOverlayOptions, glContext));
        final HeatOverlay heatOverlay = new HeatOverlay(heatOverlayControl, heatMap.getId(), heatOverlayOptions);
        // The wrapper's overlay id is the key that updateData and remove use later to find this
        // pair.
        putOverlay(heatOverlay.getOverlayId(), heatOverlay, heatMap);

        return heatOverlay;
    }

    @Override
    public void updateData(final List<WeightedLatLng> heatData) {
    }

    @Override
    public void updateData(final String id, final List<WeightedLatLng> data) {
        // An unknown id yields null, and the update is silently dropped.
        final GLHeatMap heatMap = getHeatMap(id);
        if (heatMap != null) {
            heatMap.setHeatData(heatConverter.toHeatDataNodes(data));
        }
    }

    @Override
    public void remove(final String id) {
        super.remove(id);
    }

    private GLHeatMap getHeatMap(final String id) {
        final Pair<?, ?> pair = getOverlayPair(id);
        // The instanceof test also fails when second is null, so a malformed entry is treated like
        // a missing one.
        if (pair == null || !(pair.second instanceof GLHeatMap)) {
            return null;
        }

        return (GLHeatMap) pair.second;
    }
}
