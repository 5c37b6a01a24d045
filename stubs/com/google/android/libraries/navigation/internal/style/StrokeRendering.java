// Stand-in for the navigation library's style.StrokeRendering (how a stroke is drawn), an enum that is not in this tree.
package com.google.android.libraries.navigation.internal.style;

public enum StrokeRendering {
    STROKE_RENDERING_WITH_POINT_SPRITES(1);

    public final int number;

    StrokeRendering(int number) {
        this.number = number;
    }
}
