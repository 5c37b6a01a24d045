/*
 * Builds a new GradientDrawable on every call, filled with the given colour: an oval for the
 * primary icon and a rectangle for the alternate. The step argument is never read, so every step
 * gets the same shape.
 */
package com.google.android.libraries.navigation.internal.ck;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.libraries.navigation.internal.route2.NavStep;

/**
 * The icons of guidance steps' maneuvers. The maneuver art is not in this tree: each icon is a
 * plain placeholder shape in the given colour.
 */
public final class ManeuverIcons {
  private ManeuverIcons() {}

  /** The icon of a step's maneuver: a solid circle. */
  public static Drawable iconFor(NavStep step, int color) {
    return shape(GradientDrawable.OVAL, color);
  }

  /** The alternate (filled) icon of a step's maneuver: a solid square. */
  public static Drawable alternateIconFor(NavStep step, int color) {
    return shape(GradientDrawable.RECTANGLE, color);
  }

  private static Drawable shape(int shape, int color) {
    // Each call returns its own drawable, so changing one returned icon does not affect any other.
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(shape);
    drawable.setColor(color);
    return drawable;
  }
}
