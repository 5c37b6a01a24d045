/*
 * Single-method factory that produces an android Shape for a shape drawable.
 */
package com.google.android.libraries.navigation.internal.spec;

import android.graphics.drawable.shapes.Shape;

/** Makes the geometry of a shape drawable. */
public interface ShapeFactory {
    Shape createShape();
}
