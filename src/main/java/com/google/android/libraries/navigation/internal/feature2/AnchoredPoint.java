/*
 * Holds a mutable point as a map label anchor plus x and y offsets; copyFrom overwrites all three
 * fields so one instance can be reused.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.maplabels.MapLabel;

/** Anchor and offset of a point. */
public final class AnchoredPoint {
  public MapLabel anchor;
  public float offsetX;
  public float offsetY;

  public AnchoredPoint(MapLabel anchor, float offsetX, float offsetY) {
    this.anchor = anchor;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  /**
   * Both offsets keep their default of zero.
   */
  public AnchoredPoint() {
    this.anchor = null;
  }

  public final void copyFrom(AnchoredPoint other) {
    this.offsetX = other.offsetX;
    this.offsetY = other.offsetY;
    this.anchor = other.anchor;
  }
}
