/*
 * Holds the id-to-pair store and the GL context that adapters add their views to. putOverlay
 * records a pair and adds its view, remove drops the pair and takes the view off, and
 * getOverlayPair looks a pair up.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;

import java.util.Map;

/**
 * Base of the adapters that put map objects on the GL map: each object is kept by id with the GL
 * element that draws it, in a store the adapters share.
 */
public abstract class OverlayAdapter {

    protected final GLContext glContext;
    protected final Context context;
    /**
     * Kept by reference, not copied, so every adapter given the same map sees the others' entries.
     */
    private final Map<String, Pair<?, GLOverlayView>> idStorage;

    protected OverlayAdapter(@NonNull GLContext glContext, @NonNull Map<String, Pair<?, GLOverlayView>> idStorage) {
        this.glContext = glContext;
        // Read once here; subclasses use it to load bitmaps.
        this.context = glContext.getHost().getContext();
        this.idStorage = idStorage;
    }

    protected void putOverlay(String id, Object element, GLOverlayView view) {
        idStorage.put(id, new Pair<>(element, view));
        // The store entry is written before the view is added, so a lookup by id works as soon as
        // this returns.
        glContext.addView(view);
    }

    protected void remove(String id) {
        // An unknown id gives null, and then nothing is taken off the GL context.
        Pair<?, GLOverlayView> pair = idStorage.remove(id);
        if (pair != null && pair.second != null) {
            glContext.removeView(pair.second);
        }
    }

    protected Pair<?, GLOverlayView> getOverlayPair(String id) {
        return idStorage.get(id);
    }
}
