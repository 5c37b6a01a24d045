/*
 * Takes a render state's origin and extent transforms at construction, and also calls
 * TileTransform.scaledBy on the state twice.
 */
package com.google.android.libraries.navigation.internal.rendering;

import com.google.android.libraries.navigation.internal.geometry.TileTransform;
import com.google.android.libraries.navigation.internal.linestyle.RenderState;

/** Holds the origin and extent transforms derived from a render state. */
final class TileScale {
  public TileTransform origin, extent;

  TileScale(RenderState state) {
    this.origin = TileTransform.originOf(state);
    this.extent = TileTransform.extentOf(state);

    TileTransform.scaledBy(state, 1.0F);
    // The factor is 2^(18 − zoom): zoom 16 gives 4, and zoom 18 gives 1.
    TileTransform.scaledBy(state, (float) Math.pow(2.0, 18 - state.zoom));
  }
}
