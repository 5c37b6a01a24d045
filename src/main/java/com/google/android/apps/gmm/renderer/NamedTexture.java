/*
 * Stores the name, the bv image, wrap and filter in fields a to d, final and unchecked, so any of
 * them may be null.
 */
package com.google.android.apps.gmm.renderer;

/** A named texture with its image and sampling settings. */
public class NamedTexture {
    public final String a;
    public final bv b;
    public final bc.a_2 c;
    public final bc.c d;

    public NamedTexture(String name, bv image, bc.a_2 wrap, bc.c filter) {
        this.a = name;
        this.b = image;
        this.c = wrap;
        this.d = filter;
    }
}
