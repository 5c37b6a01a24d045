/*
 * Copies the colour out of its Option at construction and again whenever an updated Option
 * arrives, so getColor reflects the last mask Option applied.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;

/**
 * A layer of one colour over the whole GL map.
 */
public class GLMaskLayer extends GLOverlayView {

    public static class Option extends GLOverlayView.Option {
        private int color;

        public void setColor(int color) {
            this.color = color;
        }
    }

    private int color;

    public GLMaskLayer(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        color = option.color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Calls super first, then picks up the colour only when the update is a mask Option. Any other
     * Option type leaves the current colour as it was.
     */
    @Override
    public void onUpdateOption(GLOverlayView.Option option) {
        super.onUpdateOption(option);
        if (option instanceof Option) {
            color = ((Option) option).color;
        }
    }
}
