/*
 * Names one layer by index. A negative index marks the spec as empty.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** Names a layer of a style set, and whether it is read from the active style or the fallback. */
public final class StyleSpec {
    /**
     * Its index is -1, so calling layerFor or valueFor on it makes List.get throw. Callers must
     * test isEmpty first.
     */
    public static final StyleSpec EMPTY = new StyleSpec(-1, false);

    private final int layerIndex;
    private final boolean activeStyle;

    public StyleSpec(int layerIndex, boolean activeStyle) {
        this.layerIndex = layerIndex;
        this.activeStyle = activeStyle;
    }

    public boolean isEmpty() {
        return layerIndex < 0;
    }

    public boolean usesActiveStyle() {
        return activeStyle;
    }

    public StyleLayer layerFor(StyleSet set) {
        return set.layer(layerIndex);
    }

    public StyleValue valueFor(StyleSet set, int level) {
        // Looks up the layer, then the clamped level, as StyleLayer.valueAt does.
        return layerFor(set).valueAt(level);
    }
}
