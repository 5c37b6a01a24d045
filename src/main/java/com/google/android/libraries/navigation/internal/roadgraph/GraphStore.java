/*
 * Base for road graph stores: subclasses receive the routing, loader, zoom, name and metrics
 * objects through the constructor and implement load and canLoad. isOffline answers false unless a
 * subclass overrides it. The protected final fields are the only state this class shares with
 * subclasses.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.offline.routing.OfflineRouting;
import com.google.android.libraries.navigation.internal.layerproto.RoadGraphProtos.RoadGraph;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.tileprovider.TileLoader;
import com.google.android.libraries.navigation.internal.timing.Clock;

/** A store of road graph tiles at one zoom, filled from fetched graph data. */
public abstract class GraphStore {
    protected final OfflineRouting offlineRouting;
    protected final TileLoader loader;
    protected final int zoom;
    protected final String name;
    protected final MetricsRegistry metrics;

    protected GraphStore(OfflineRouting offlineRouting, TileLoader loader, int zoom, String name,
            MetricsRegistry metrics) {
        // Each argument is kept as given, with no null checks or copies.
        this.offlineRouting = offlineRouting;
        this.loader = loader;
        this.zoom = zoom;
        this.name = name;
        this.metrics = metrics;
    }

    /** A store fed from the network is not offline. */
    public boolean isOffline() {
        return false;
    }

    public abstract void load(RoadGraph graph, byte[] data, Clock clock);

    public abstract boolean canLoad();
}
