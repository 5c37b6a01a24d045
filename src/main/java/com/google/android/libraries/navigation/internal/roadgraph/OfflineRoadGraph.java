/*
 * GraphStore that always reports itself offline and rejects loading, since load and canLoad both
 * throw UnsupportedOperationException. A RoadGraphRequest built over it records offlineOnly as
 * true, so its isCurrentLevel is always false and its requests never take the inherited TileStore
 * fetch path.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.offline.routing.OfflineRouting;
import com.google.android.libraries.navigation.internal.layerproto.RoadGraphProtos.RoadGraph;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.tileprovider.TileLoader;
import com.google.android.libraries.navigation.internal.timing.Clock;

/**
 * Road graph store that reports itself as offline; loading data into it is not supported.
 */
public final class OfflineRoadGraph extends GraphStore {

  public OfflineRoadGraph(OfflineRouting offlineRouting, TileLoader loader, int zoom, String name,
      MetricsRegistry metrics) {
    super(offlineRouting, loader, zoom, name, metrics);
  }

  @Override
  public boolean isOffline() {
    return true;
  }

  @Override
  public void load(RoadGraph graph, byte[] data, Clock clock) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean canLoad() {
    throw new UnsupportedOperationException();
  }
}
