/*
 * Stores an image source with a target size and an anchor point, all fixed at construction. The
 * bitmap itself is not kept here: each getBitmap call asks the holder again with the given
 * Context.
 */
package com.didi.map.outer.model;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * An image with its anchor; a width or height of -1 takes the bitmap's own.
 */
public class AnchorBitmapDescriptor {

    private final BitmapHolder holder;
    private final int width;
    private final int height;
    private final float anchorX;
    private final float anchorY;

    public AnchorBitmapDescriptor(BitmapHolder holder, int width, int height, float anchorX, float anchorY) {
        this.holder = holder;
        this.width = width;
        this.height = height;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public Bitmap getBitmap(Context context) {
        return holder.getBitmap(context);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }
}
