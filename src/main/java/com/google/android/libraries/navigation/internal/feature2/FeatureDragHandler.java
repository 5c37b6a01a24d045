/*
 * Callbacks for dragging a label: reset, start on an anchor, moves that fill an AnchoredPoint,
 * then end.
 */
package com.google.android.libraries.navigation.internal.feature2;

import com.google.android.libraries.navigation.internal.maplabels.MapLabel;

/** Handles drag events on a label. */
public interface FeatureDragHandler {
  void reset();

  void onStart(MapLabel anchor);

  boolean onMove(MapLabel anchor, AnchoredPoint out);

  boolean onEnd(MapLabel anchor);
}
