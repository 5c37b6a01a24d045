/*
 * Looks up style layers by position in a list.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import java.util.List;

/** The layers of a map style, by index. */
public final class StyleSet {
    private final List<StyleLayer> layers;

    public StyleSet(List<StyleLayer> layers) {
        this.layers = layers;
    }

    public StyleLayer layer(int index) {
        // Indices outside 0 to size-1 make List.get throw.
        return layers.get(index);
    }
}
