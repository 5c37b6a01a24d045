/*
 * Immutable holder of a Bitmap plus width, height and scale values; the constructors are
 * package-private, so instances come from code in this package.
 */
package com.didi.common.map.model;

import android.graphics.Bitmap;

/**
 * Wraps a {@link Bitmap} image.
 */
public final class BitmapDescriptor {
    private final Type type = Type.BITMAP;
    private final Bitmap bitmap;
    private final int resourceId;
    private final String path;

    final float width;
    final float height;
    final float scale;

    BitmapDescriptor(Bitmap bitmap) {
        this(bitmap, -1, -1, -1);
    }

    BitmapDescriptor(Bitmap bitmap, float width, float height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.bitmap = bitmap;
        // resourceId stays 0 and path null because no constructor sets them, and type is always
        // BITMAP even though Type lists other sources.
        this.resourceId = 0;
        this.path = null;
    }

    enum Type {
        BITMAP,
        PATH_ABSOLUTE,
        PATH_ASSET,
        PATH_FILEINPUT,
        RESOURCE_ID
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
