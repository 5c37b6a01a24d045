/*
 * Builds a GL border polygon from BorderPolygonOptions and returns a Polygon holding its id,
 * points and z-index; the Polygon calls back here. Visibility and removal look the pair up by that
 * id.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.adapter.overlay.BorderPolygonAdapter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLBorderPolygon;
import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.outer.model.BorderPolygonOptions;
import com.didi.map.outer.model.Polygon;

import java.util.Map;

/**
 * OverlayAdapter used to put polygons on the GL map: each is a filled polygon with its border,
 * kept under the GL polygon's id.
 */
public final class PolygonAdapter extends OverlayAdapter implements PolygonControl {

    /**
     * Static, so one converter serves every PolygonAdapter.
     */
    private static final BorderPolygonAdapter polygonConverter = new BorderPolygonAdapter();

    public PolygonAdapter(@NonNull GLContext context, @NonNull Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);
    }

    public Polygon addPolygon(BorderPolygonOptions options) {
        // The GL polygon is created first so its id can key the Polygon and the store entry.
        GLBorderPolygon glPolygon = new GLBorderPolygon(glContext, polygonConverter.toBorderPolygonOption(options, glContext));
        Polygon polygon = new Polygon(glPolygon.getId(), options.getPoints(), options.getZIndex(), this);
        putOverlay(glPolygon.getId(), polygon, glPolygon);
        return polygon;
    }

    @Override
    public void polygon_remove(String id) {
        remove(id);
    }

    @Override
    public void polygon_setVisible(String id, boolean visible) {
        Pair<?, GLOverlayView> pair = getOverlayPair(id);
        // Unknown or removed ids are ignored.
        if (pair != null) {
            pair.second.setVisible(visible);
        }
    }
}
