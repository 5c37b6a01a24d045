package com.google.android.libraries.navigation.internal.tilestore;

import com.google.android.apps.gmm.map.api.model.MapType;
import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.proto.tile.TileRequest.CacheType;
import com.google.android.libraries.navigation.internal.tilecache.PrefetchListener;

/** PrefetchRequest is a description for a request to fetch map data into the cache. */
public abstract class PrefetchRequest {

  public static PrefetchRequest create(MapType mapType, RenderState source, PrefetchListener listener,
      CacheType cacheType, boolean cacheable, boolean allowNwk, int priority,
      boolean autoUpdate, String requestId, int radius, boolean disabled) {
    // The priority argument is passed on to the request.
    return new PrefetchRequestImpl(mapType, source, listener, cacheType, cacheable,
        allowNwk, priority, autoUpdate, requestId, radius, disabled);
  }

  /**
   * Creates a request with the {@code NORMAL} cache type, cacheable, network allowed,
   * priority {@code 0}, no auto update, an empty {@code requestId}, a {@code radius} of
   * {@code -1}, and {@code disabled} set to true.
   */
  public static PrefetchRequest createDefault(MapType mapType, RenderState source,
      PrefetchListener listener) {
    return new PrefetchRequestImpl(mapType, source, listener,
        CacheType.NORMAL, true, true, 0, false, "", -1,
        true);
  }

  /**
   * Builds a non-cacheable NORMAL request with priority 0, an empty key and radius -1. Besides map
   * type, source and listener, only allowNwk comes from the arguments.
   */
  static PrefetchRequest createInternal(MapType mapType, RenderState source,
      PrefetchListener listener, boolean disabled, boolean allowNwk) {
    return new PrefetchRequestImpl(mapType, source, listener,
        CacheType.NORMAL, false, allowNwk, 0, false, "",
        -1, true);
  }

  /** The map type of the request. */
  abstract MapType getMapType();

  /** The source of the request. */
  public abstract RenderState getSource();

  /** The listener to receive status callbacks. */
  abstract PrefetchListener getListener();

  /** The prefetch caching type. */
  abstract CacheType getCacheType();

  /**
   * Returns whether this request is cacheable.
   */
  abstract boolean isCacheable();

  /**
   * Returns whether this request allows fetching from network.
   */
  abstract boolean isNetworkAllowed();

  /** Returns whether the cache type of this request is one of the prefetch types. */
  public final boolean isPrefetch() {
    CacheType cacheType = getCacheType();
    // NORMAL and any type not listed give false. A null cache type throws NullPointerException.
    return (cacheType.equals(CacheType.PREFETCH_AREA)
        || cacheType.equals(CacheType.PREFETCH_ROUTE)
        || cacheType.equals(CacheType.PREFETCH_OFFLINE_MAP)
        || cacheType.equals(CacheType.PREFETCH_SAVE_THIS_ROUTE));
  }

  /** Returns whether the type is the offline map or the saved route prefetch type. */
  public static boolean isOfflineType(CacheType cacheType) {
    // Both offline types are also prefetch types, so a type accepted here also makes isPrefetch
    // true. A null argument throws NullPointerException.
    return (cacheType.equals(CacheType.PREFETCH_OFFLINE_MAP)
        || cacheType.equals(CacheType.PREFETCH_SAVE_THIS_ROUTE));
  }

  /** The priority. */
  abstract int getPriority();

  /**
   * Returns whether this request should be automatically updated.
   */
  abstract boolean isAutoUpdate();


  /** The request id. */
  abstract String getKey();


  /** The radius of the request. */
  abstract int getRadius();

  /** Returns whether this request has been disabled. */
  abstract boolean isDisabled();

}
