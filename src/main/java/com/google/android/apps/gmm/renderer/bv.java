/*
 * Holds a Bitmap in a and the recyclable flag in b, both fixed at construction and stored as
 * given.
 */
package com.google.android.apps.gmm.renderer;

import android.graphics.Bitmap;

/** The image of a texture: a bitmap, and whether it may be recycled once uploaded. */
public class bv {
    public final Bitmap a;
    public final boolean b;

    public bv(Bitmap bitmap, boolean recyclable) {
        this.a = bitmap;
        this.b = recyclable;
    }
}
