/*
 * Runnable that reports a NETWORK_ERROR status with null tiles for one key to a stored
 * TileCallback, and does nothing when that callback is null; RoadGraphRequest queues it on a
 * background pool when it cannot serve a request.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.tileprovider.TileCallback;
import com.google.android.libraries.navigation.internal.tileprovider.TileStatus;

final class NetworkErrorNotifier implements Runnable {
  private final TileCallback callback;
  private final RenderState key;

  NetworkErrorNotifier(TileCallback callback, RenderState key) {
    this.callback = callback;
    this.key = key;
  }

  @Override
  public void run() {
    TileCallback callback = this.callback;
    if (callback != null) {
      callback.onComplete(this.key, TileStatus.NETWORK_ERROR, null, null);
    }
  }
}
