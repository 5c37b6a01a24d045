/*
 * An immutable bundle built in one constructor call and read through getters. No argument is
 * validated, so any of them may be null.
 */
package com.didi.sdk.util;

import android.graphics.PointF;
import android.view.View;

/**
 * What a window toast shows and where: its view, alignment, margins and window animation (0 for
 * the default one).
 */
public class DataEntity {

    public enum Align {
        TOP, CENTER, BOTTON, FILL_HORIZONTAL, FILL_TOP_HORIZONTAL, FILL_BOTTOM_HORIZONTAL
    }

    private final View view;
    private final Align align;
    private final PointF offset;
    private final int animationStyle;

    public DataEntity(View view, Align align, PointF offset, int animationStyle) {
        this.view = view;
        this.align = align;
        // The PointF is stored as given, so a later change to it by the caller shows through
        // getOffset.
        this.offset = offset;
        this.animationStyle = animationStyle;
    }

    public View getView() {
        return view;
    }

    public Align getAlign() {
        return align;
    }

    /** Horizontal and vertical margins, as fractions of the screen. */
    public PointF getOffset() {
        return offset;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }
}
