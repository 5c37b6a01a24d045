/*
 * Shared no-op TileCallback whose onComplete ignores its key, status and tiles and only calls an
 * empty static helper, so callers such as prefetch can issue requests whose completion is
 * discarded.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.tilemodel.RenderTile;
import com.google.android.libraries.navigation.internal.tileprovider.TileCallback;
import com.google.android.libraries.navigation.internal.tileprovider.TileStatus;

final class EmptyCallback implements TileCallback {
  public static final TileCallback INSTANCE = new EmptyCallback();

  private EmptyCallback() {}

  @Override
  public void onComplete(RenderState key, TileStatus status,
      RenderTile tile, RenderTile current) {
    RoadGraphRequest.doNothing();
  }
}
