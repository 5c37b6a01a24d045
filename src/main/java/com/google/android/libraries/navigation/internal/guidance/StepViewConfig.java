/*
 * Immutable text style and inset settings for step cards: boldness, colors, text scales, and a top
 * and bottom inset, each with an optional override.
 */
package com.google.android.libraries.navigation.internal.guidance;

public final class StepViewConfig {
    public final boolean bold;
    public final int color;
    public final int expandedColor;
    public final float secondaryRelativeSize;
    public final float primaryTextScale;
    public final float secondaryTextScale;
    private final int defaultTop;
    private final int defaultBottom;
    private final Integer topOverride;
    private final Integer bottomOverride;
    public final Integer compactExpandedColor;

    public StepViewConfig(boolean bold, int color, int expandedColor, float secondaryRelativeSize, float primaryTextScale, float secondaryTextScale, int top, int bottom, Integer topOverride, Integer bottomOverride, Integer compactExpandedColor) {
        this.bold = bold;
        this.color = color;
        this.expandedColor = expandedColor;
        this.secondaryRelativeSize = secondaryRelativeSize;
        this.primaryTextScale = primaryTextScale;
        this.secondaryTextScale = secondaryTextScale;
        this.defaultTop = top;
        this.defaultBottom = bottom;
        this.topOverride = topOverride;
        this.bottomOverride = bottomOverride;
        this.compactExpandedColor = compactExpandedColor;
    }

    /**
     * Overrides apply only when fullscreen is true and the override is set, and historyLeg then
     * picks bottom over top. Example: with top 8, bottom 12, topOverride 4 and no bottomOverride,
     * (false, true) gives 4 and (true, true) gives 12.
     */
    public final int resolveInset(boolean historyLeg, boolean fullscreen) {
        int top = this.defaultTop;
        int bottom = this.defaultBottom;

        if (fullscreen && this.topOverride != null) {
            top = this.topOverride;
        }

        if (fullscreen && this.bottomOverride != null) {
            bottom = this.bottomOverride;
        }

        return !historyLeg ? top : bottom;
    }
}
