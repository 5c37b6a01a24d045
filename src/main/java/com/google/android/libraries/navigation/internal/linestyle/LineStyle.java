/*
 * Keeps three stroke arrays taken from a bc builder.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** A built line style: the strokes of its passes as the builder ({@link bc}) held them. */
public final class LineStyle {
    /** No strokes; a builder's stroke arrays start as this. */
    public static final Stroke[] a = new Stroke[0];

    final Stroke[] k;
    final Stroke[] l;
    final Stroke[] m;

    LineStyle(bc builder) {
        // Arrays are taken by reference, not copied, so this style and the builder share their
        // contents.
        this.k = builder.k;
        this.l = builder.l;
        this.m = builder.m;
    }
}
