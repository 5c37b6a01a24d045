/*
 * Mutable builder for a mask layer's colour and z-index; both are 0 until set, and calls chain
 * because each setter returns the same instance.
 */
package com.didi.common.map.model;

import com.didi.common.map.internal.IMapElementOptions;

/**
 * What a mask layer over the whole map is built from: its colour and layer. Each setter returns
 * this.
 */
public class MaskLayerOptions implements IMapElementOptions {
    private int color;
    private int zIndex;

    public MaskLayerOptions color(int color) {
        this.color = color;
        return this;
    }

    public MaskLayerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getColor() {
        return color;
    }

    public int getZIndex() {
        return zIndex;
    }
}
