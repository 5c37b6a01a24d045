/*
 * Builds a GLMaskLayer.Option carrying only the mask's color and z-index; no other settings are
 * read from the mask options.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMaskLayer;
import com.didi.map.outer.model.MaskOptions;

public final class MaskLayerAdapter {

    @NonNull
    public GLMaskLayer.Option toMaskLayerOption(MaskOptions options, GLContext context) {

        GLMaskLayer.Option option = new GLMaskLayer.Option();
        option.setColor(options.getColor());
        option.setZIndex(options.getZIndex());
        return option;
    }
}
