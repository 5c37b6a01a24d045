// Stand-in for the navigation library's proto.tile.TileRequest (its cache types), which is not in this tree.
package com.google.android.libraries.navigation.internal.proto.tile;

public final class TileRequest {
    private TileRequest() {
    }

    public enum CacheType {
        NORMAL,
        PREFETCH_AREA,
        PREFETCH_ROUTE,
        PREFETCH_OFFLINE_MAP,
        PREFETCH_SAVE_THIS_ROUTE
    }
}
