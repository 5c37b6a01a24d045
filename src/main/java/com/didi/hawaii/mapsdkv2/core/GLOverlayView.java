/*
 * Keeps the state of one map element, taken from an Option at construction and changed later by
 * setters or updateOption. Every element gets its own id from one counter shared by all
 * subclasses. Subclasses that override setVisible or setZIndex also see the updates made through
 * updateOption.
 */
package com.didi.hawaii.mapsdkv2.core;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An element drawn on the GL map: its id, opacity, visibility and layer. The map engine draws it;
 * here it keeps its state.
 */
public abstract class GLOverlayView {

    /**
     * Atomic, so elements made on different threads never get the same number; the first is 1.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public static class Option {
        private float alpha = 1f;
        private boolean visible = true;
        private int zIndex;

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setZIndex(int zIndex) {
            this.zIndex = zIndex;
        }

        /** Copies the common values into another option. */
        public void copyTo(@NonNull Option other) {
            other.alpha = alpha;
            other.visible = visible;
            other.zIndex = zIndex;
        }
    }

    protected final GLContext glContext;
    private final String id;
    private float alpha;
    private boolean visible;
    private int zIndex;

    protected GLOverlayView(@NonNull GLContext context, @NonNull Option option) {
        this.glContext = context;
        // A first GLCircle and then a GLOverlayGroup get the ids GLCircle-1 and GLOverlayGroup-2.
        this.id = getClass().getSimpleName() + "-" + NEXT_ID.getAndIncrement();
        this.alpha = option.alpha;
        this.visible = option.visible;
        this.zIndex = option.zIndex;
    }

    public String getId() {
        return id;
    }

    public void updateOption(@NonNull Option option) {
        onUpdateOption(option);
    }

    public void onUpdateOption(Option option) {
        alpha = option.alpha;
        // Visibility and layer go through the overridable setters so that a group passes them on
        // to its children; alpha is set directly.
        setVisible(option.visible);
        setZIndex(option.zIndex);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
