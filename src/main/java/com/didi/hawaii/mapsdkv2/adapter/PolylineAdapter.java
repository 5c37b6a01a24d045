/*
 * Builds a GL line from PolylineOptions and returns a Polyline holding the line's id and points,
 * which calls back here. The converter lives in the overlay package under the same simple name as
 * this class, so it is written out in full.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLPolyline;
import com.didi.map.alpha.maps.internal.PolylineControl;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;

import java.util.Map;

/**
 * OverlayAdapter used to put lines on the GL map, kept under the GL line's id.
 */
public final class PolylineAdapter extends OverlayAdapter implements PolylineControl {

    /* option converter for lines.*/
    private static final com.didi.hawaii.mapsdkv2.adapter.overlay.PolylineAdapter lineConverter = new com.didi.hawaii.mapsdkv2.adapter.overlay.PolylineAdapter();

    public PolylineAdapter(@NonNull GLContext context, @NonNull Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The GL line's id becomes the key for the Polyline and the shared store entry.
        GLPolyline line = new GLPolyline(glContext, lineConverter.toPolylineOption(options, glContext));
        Polyline polyline = new Polyline(line.getId(), options.getPoints(), this);
        putOverlay(line.getId(), polyline, line);
        return polyline;
    }

    @Override
    public void polyline_remove(String id) {
        // An unknown id does nothing.
        remove(id);
    }
}
