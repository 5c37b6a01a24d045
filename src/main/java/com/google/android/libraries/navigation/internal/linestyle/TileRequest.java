/*
 * Holds the two inputs that StyleSpec.valueFor needs besides the StyleSet: the spec, and the level
 * to resolve.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** A style lookup for a tile: the style spec and the level it is drawn at. */
public final class TileRequest {
    private final StyleSpec styleSpec;
    private final int level;

    public TileRequest(StyleSpec styleSpec, int level) {
        this.styleSpec = styleSpec;
        this.level = level;
    }

    public StyleSpec getStyleSpec() {
        return styleSpec;
    }

    public int getLevel() {
        return level;
    }
}
