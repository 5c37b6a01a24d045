package com.google.android.libraries.navigation.internal.spec;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/** Defines a {@code ColorSpec} based on internally defined lists of states and state colors. */
final class StateColorList extends ColorSpec {

  private final ColorSpec[] children;

  /**
   * Parallel to children: stateSets[i] pairs with children[i], so both arrays need the same
   * length.
   */
  private final int[][] stateSets;

  private final boolean translucent;

  /**
   * Creates a new StateColorList instance.
   *
   * @param stateSets the list of states used internally to derive the resulting color list.
   * @param children the list of colors to associate with each element of {@code stateSets}.
   * @param translucent whether the resulting colors are translucent.
   */
  StateColorList(
      Object[] args, ColorSpec[] children, int[][] stateSets, boolean translucent) {
    super(args);
    this.children = children;
    this.stateSets = stateSets;
    this.translucent = translucent;
  }

  @Override
  public final int getColor(android.content.Context context) {
    // ColorStateList takes its default from the entry with an empty state set, else from the first
    // entry.
    return getColorStateList(context).getDefaultColor();
  }

  @Override
  public final ColorStateList getColorStateList(Context context) {
    // Colors are resolved on each call, so a new ColorStateList is built every time.
    int[] colorList = new int[children.length];
    for (int i = 0; i < colorList.length; ++i) {
      colorList[i] = children[i].getColor(context);
    }
    return new ColorStateList(stateSets, colorList);
  }

  @Override
  public final Drawable createDrawable(Context context) {
    StateListDrawable drawable = new StateListDrawable();
    // Entries are added in builder order, and StateListDrawable uses the first matching state set.
    for (int i = 0; i < stateSets.length; ++i) {
      drawable.addState(stateSets[i], new ColorDrawable(children[i].getColor(context)));
    }
    return drawable;
  }

  @Override
  public final boolean isNullable() {
    // Also nullable when any child color is nullable, as computed by the builder.
    return translucent || super.isNullable();
  }
}
