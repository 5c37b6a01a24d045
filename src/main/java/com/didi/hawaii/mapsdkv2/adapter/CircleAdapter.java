/*
 * Builds a GL border circle from the outer CircleOptions and wraps it in a CircleOverlay that
 * calls back here by id. Both are kept in the shared store, and later calls from the overlay look
 * the pair up by that id.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.adapter.overlay.BorderCircleAdapter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLBorderCircle;
import com.didi.map.alpha.maps.internal.CircleControl;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.CircleOverlay;

import java.util.Map;

/**
 * OverlayAdapter used to put circles on the GL map: each is a fill circle with its border, kept
 * under the GL circle's id.
 */
public final class CircleAdapter extends OverlayAdapter implements CircleControl {

    /**
     * Static, so one converter serves every adapter instance.
     */
    private static final BorderCircleAdapter circleConverter = new BorderCircleAdapter();

    public CircleAdapter(@NonNull GLContext context, @NonNull Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);
    }

    public CircleOverlay addCircle(CircleOptions options) {
        // The GL circle is built first because its id becomes the key for the overlay, the store
        // and every later call.
        GLBorderCircle circle = new GLBorderCircle(glContext, circleConverter.toBorderCircleOption(options, glContext));
        CircleOverlay overlay = new CircleOverlay(options, this, circle.getId());
        putOverlay(circle.getId(), overlay, circle);
        return overlay;
    }

    @Override
    public void circle_remove(String id) {
        remove(id);
    }

    @Override
    public void circle_setVisible(String id, boolean visible) {
        // Unknown ids, including ones already removed, are ignored.
        Pair<?, GLOverlayView> pair = getOverlayPair(id);
        if (pair != null) {
            pair.second.setVisible(visible);
        }
    }

    /** The engine measures what it draws; the engine here draws nothing, so a circle has no extent. */
    @Override
    public Rect getBound(String id) {
        return new Rect();
    }

    @Override
    public RectF getPixel20Bound(String id, float zoom) {
        // Callers get null here rather than an empty box, unlike getBound.
        return null;
    }
}
