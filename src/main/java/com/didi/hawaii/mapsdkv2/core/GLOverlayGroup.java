/*
 * Forwards visibility and layer to its children after setting its own, so one call moves the whole
 * group. Children are added by subclasses and are never removed here.
 */
package com.didi.hawaii.mapsdkv2.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A GL element made of child elements that show, hide and change layer together.
 */
public class GLOverlayGroup extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
    }

    private final List<GLOverlayView> children = new ArrayList<>();

    public GLOverlayGroup(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
    }

    /**
     * Order and duplicates are kept, and a child added late keeps its own visibility until the
     * next setVisible.
     */
    protected void addChildren(GLOverlayView... views) {
        Collections.addAll(children, views);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        for (GLOverlayView child : children) {
            child.setVisible(visible);
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        // Every child gets the group's layer, overwriting whatever layer it had.
        super.setZIndex(zIndex);
        for (GLOverlayView child : children) {
            child.setZIndex(zIndex);
        }
    }
}
