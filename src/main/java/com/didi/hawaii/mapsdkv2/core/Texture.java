/*
 * Each texture is fixed at construction and is made through the static factories, since the
 * constructor is visible only inside the package.
 */
package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Bitmap;

/**
 * An image or a colour that the map engine paints a GL element with.
 */
public class Texture {

    private final Bitmap bitmap;
    private final int color;
    private final int rows;
    private final int columns;

    Texture(Bitmap bitmap, int color, int rows, int columns) {
        this.bitmap = bitmap;
        this.color = color;
        this.rows = rows;
        this.columns = columns;
    }

    /** The bitmap, uploaded through the given texture owner. */
    public static Texture fromBitmap(Object owner, Bitmap bitmap) {
        // Always a one-by-one grid with colour 0.
        return new Texture(bitmap, 0, 1, 1);
    }

    /** The bitmap shown at the given size with its anchor, as a collision marker places it. */
    public static BusinessAgent fromAnchorBitmap(Object owner, Bitmap bitmap, int width, int height, float anchorX,
            float anchorY) {
        // Builds the plain bitmap texture first, then hands it to BusinessAgent with the size and
        // anchor.
        return new BusinessAgent(fromBitmap(owner, bitmap), width, height, anchorX, anchorY);
    }

    public static Texture fromColor(int color) {
        // No bitmap: only the colour is set, on a one-by-one grid.
        return new Texture(null, color, 1, 1);
    }

    /** A bitmap cut into a grid of rows by columns, one cell a colour level. */
    public static Texture fromCustom(Bitmap bitmap, int rows, int columns) {
        // Rows and columns are stored as given, with no check, and the colour is 0.
        return new Texture(bitmap, 0, rows, columns);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getColor() {
        return color;
    }
}
