/*
 * Holds only DEFAULT, a texture with no bitmap, colour 0 and a one-by-one grid.
 */
package com.didi.hawaii.mapsdkv2.core;

/**
 * The route textures the map engine brings with it.
 */
public final class RouteTextures {

    /** The engine's own route texture: no bitmap of the app's. */
    public static final Texture DEFAULT = new Texture(null, 0, 1, 1);

    private RouteTextures() {
    }
}
