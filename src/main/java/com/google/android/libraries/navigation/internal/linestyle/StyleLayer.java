/*
 * Resolves a level to a value by clamping it into the list, and resolves a variant through a map
 * of nested layers.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A style layer: a value per level (the last one holds for deeper levels) and its variants. */
public final class StyleLayer {
    /**
     * Shares its empty collections with every user. A variant lookup on it gives null, and any
     * level gives StyleValue.EMPTY.
     */
    public static final StyleLayer EMPTY = new StyleLayer(new ArrayList<>(), new HashMap<>());

    private final List<StyleValue> values;
    private final Map<Integer, StyleLayer> variants;

    public StyleLayer(List<StyleValue> values, Map<Integer, StyleLayer> variants) {
        this.values = values;
        this.variants = variants;
    }

    /** The layer for a variant, or null when the variant has none. */
    public StyleLayer withVariant(int variant) {
        // The map's get returns null for an absent variant, so callers must check the result.
        return variants.get(variant);
    }

    public StyleValue valueAt(int level) {
        if (values.isEmpty()) {
            return StyleValue.EMPTY;
        }
        // For example, with 3 values, level 5 gives index 2 and level -1 gives index 0.
        return values.get(Math.max(0, Math.min(level, values.size() - 1)));
    }
}
