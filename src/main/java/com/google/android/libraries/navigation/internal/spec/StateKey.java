/*
 * Gives state sets and their colors content-based equality and hashing, which raw arrays lack, so
 * equal builder inputs make equal keys.
 */
package com.google.android.libraries.navigation.internal.spec;

import java.util.Arrays;

/** Key to identify state-color combinations. */
final class StateKey {

  private final ColorSpec[] colors;

  private final int[][] stateSets;

  public StateKey(int[][] stateSets, ColorSpec[] colors) {
    this.colors = colors;
    this.stateSets = stateSets;
  }

  @Override
  public final boolean equals(Object obj) {
    if ((obj == null) || !getClass().equals(obj.getClass())) {
      return false;
    }

    StateKey otherObj = (StateKey) obj;
    // deepEquals compares the nested int arrays by content, and colors are compared pairwise by
    // their own equals.
    return Arrays.deepEquals(stateSets, otherObj.stateSets) && Arrays.equals(colors, otherObj.colors);
  }

  @Override
  public final int hashCode() {
    return (31 * Arrays.deepHashCode(stateSets)) + Arrays.hashCode(colors);
  }
}
