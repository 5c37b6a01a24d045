/*
 * Manages at most one mask layer, kept in this adapter's own fields rather than in the shared id
 * storage. addMaskLayer removes any existing GL layer from the context before creating and adding
 * a new one, and returns a fresh MaskLayer wrapper. The other calls act on the current GL layer
 * and return null, 0 or false when there is none.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMaskLayer;
import com.didi.map.alpha.maps.internal.IMaskLayerDelegate;
import com.didi.map.alpha.maps.internal.MaskLayerControl;
import com.didi.map.outer.model.MaskLayer;
import com.didi.map.outer.model.MaskOptions;

import java.util.Map;

/**
 * Adapter for managing GLMaskLayer.
 */
public final class MaskLayerAdapter extends OverlayAdapter implements IMaskLayerDelegate {

    /* option converter for mask layer.*/
    private static final com.didi.hawaii.mapsdkv2.adapter.overlay.MaskLayerAdapter maskOptionsConverter = new com.didi.hawaii.mapsdkv2.adapter.overlay.MaskLayerAdapter();

    /* managed mask layer.*/
    @Nullable
    private GLMaskLayer glMaskLayer;
    /* mask layer wrapper.*/
    @Nullable
    private MaskLayer maskLayer;
    /* options.*/
    @Nullable
    private MaskOptions options;

    public MaskLayerAdapter(@NonNull GLContext context, @NonNull Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);
    }

    @Override
    public MaskLayer addMaskLayer(MaskOptions maskOptions, MaskLayerControl control) {
        // The options are stored before the GL layer is rebuilt, and they are kept even if a later
        // removal clears the layer.
        this.options = maskOptions;
        // Removing the previous view first keeps a second call from leaving two mask layers drawn.
        if (null != glMaskLayer) {
            glContext.removeView(glMaskLayer);
        }
        glMaskLayer = new GLMaskLayer(glContext, maskOptionsConverter.toMaskLayerOption(maskOptions, glContext));
        maskLayer = new MaskLayer(maskOptions, control);
        glContext.addView(glMaskLayer);
        return maskLayer;
    }


    @Override
    public void setOptions(final MaskOptions options) {
        // Ignored when no layer exists. The options field changes only after the converted option
        // has been applied.
        if (null != glMaskLayer) {
            final GLMaskLayer.Option glMaskOptions = maskOptionsConverter.toMaskLayerOption(options, glContext);
            glMaskLayer.updateOption(glMaskOptions);
            this.options = options;
        }
    }

    @Override
    public MaskOptions getOptions() {
        // Gated on the wrapper, so this returns null after removeMaskLayer even though the options
        // field still holds the last value.
        if (null != maskLayer) {
            return options;
        }
        return null;
    }

    @Override
    public void removeMaskLayer(final long id) {
    }

    @Override
    public void removeMaskLayer() {
        // The GL layer and its wrapper are cleared together. The options field is left as is.
        if (null != glMaskLayer) {
            glContext.removeView(glMaskLayer);
            glMaskLayer = null;
            maskLayer = null;
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        if (null != glMaskLayer) {
            glMaskLayer.setZIndex(zIndex);
        }
    }

    @Override
    public int getZIndex() {
        // With no layer, this reports 0.
        return null != glMaskLayer ? glMaskLayer.getZIndex(): 0;
    }

    @Override
    public void setVisible(boolean visible) {
        if (null != glMaskLayer) {
            glMaskLayer.setVisible(visible);
        }
    }

    @Override
    public boolean isVisible() {
        // With no layer, this reports false.
        return null != glMaskLayer && glMaskLayer.isVisible();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

}
