/*
 * Clamps zooms and levels to the range 0 to maxLevel and derives child levels. It returns -1 where
 * no level exists.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** Maps zoom levels to the tile levels that are drawn for them, up to a deepest level. */
public final class ZoomLevelMapper {
    private final int maxLevel;
    private final float scale;

    public ZoomLevelMapper(int maxLevel, float scale) {
        this.maxLevel = maxLevel;
        this.scale = scale;
    }

    /** The tile level for a zoom: its whole part, at most the deepest level. */
    public final int a(float zoom) {
        // The cast truncates toward zero before clamping. With maxLevel 21, zoom 14.7 gives 14, 25
        // gives 21, and -0.5 gives 0.
        return Math.max(0, Math.min((int) zoom, maxLevel));
    }

    /** The level drawn for tiles of a level; negative when there is none. */
    public final int a(int level) {
        // For example, -3 gives -1 and 30 gives 21. Non-negative levels at or below maxLevel pass
        // through unchanged.
        return level < 0 ? -1 : Math.min(level, maxLevel);
    }

    /** The level of the children of tiles of a level; negative when they are at the deepest. */
    public final int b(int level) {
        // With maxLevel 21, level 20 gives 21, and level 21 or above gives -1.
        return level >= maxLevel ? -1 : level + 1;
    }

    /** The scale of tiles against the zoom. */
    public final float a() {
        return scale;
    }
}
