/*
 * An immutable holder: all fields are final and the constructor is package-private, so only code
 * in this package can make one.
 */
package com.didi.hawaii.mapsdkv2.core;

/**
 * An anchored image placed for a collision marker: its texture, size in pixels and anchor.
 */
public class BusinessAgent {

    public final Texture texture;
    public final int width;
    public final int height;
    public final float anchorX;
    public final float anchorY;

    BusinessAgent(Texture texture, int width, int height, float anchorX, float anchorY) {
        this.texture = texture;
        this.width = width;
        this.height = height;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }
}
