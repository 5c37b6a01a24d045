/*
 * Immutable value object for a prefetch request: the constructor copies eleven values into final
 * fields, and each overridden accessor returns its field unchanged. Only getSource is public,
 * while the others keep package access. No argument is null-checked, so a null map type, source,
 * listener, cache type or key is stored and later returned as given.
 */
package com.google.android.libraries.navigation.internal.tilestore;

import com.google.android.apps.gmm.map.api.model.MapType;
import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.proto.tile.TileRequest.CacheType;
import com.google.android.libraries.navigation.internal.tilecache.PrefetchListener;

/** The value class behind {@link PrefetchRequest}'s factories. */
final class PrefetchRequestImpl extends PrefetchRequest {
  private final MapType mapType;
  private final RenderState source;
  private final PrefetchListener listener;
  private final CacheType cacheType;
  private final boolean cacheable;
  private final boolean networkAllowed;
  private final int priority;
  private final boolean autoUpdate;
  private final String key;
  private final int radius;
  private final boolean disabled;

  /**
   * The arguments are positional, and swapping two of the same type, such as cacheable and
   * networkAllowed or priority and radius, still compiles, so callers must keep this order.
   */
  PrefetchRequestImpl(MapType mapType, RenderState source, PrefetchListener listener,
      CacheType cacheType, boolean cacheable, boolean networkAllowed, int priority,
      boolean autoUpdate, String key, int radius, boolean disabled) {
    this.mapType = mapType;
    this.source = source;
    this.listener = listener;
    this.cacheType = cacheType;
    this.cacheable = cacheable;
    this.networkAllowed = networkAllowed;
    this.priority = priority;
    this.autoUpdate = autoUpdate;
    this.key = key;
    this.radius = radius;
    this.disabled = disabled;
  }

  @Override
  MapType getMapType() {
    return mapType;
  }

  /**
   * Public, unlike every other accessor here, so code outside the package can read the source
   * state.
   */
  @Override
  public RenderState getSource() {
    return source;
  }

  @Override
  PrefetchListener getListener() {
    return listener;
  }

  @Override
  CacheType getCacheType() {
    return cacheType;
  }

  @Override
  boolean isCacheable() {
    return cacheable;
  }

  @Override
  boolean isNetworkAllowed() {
    return networkAllowed;
  }

  @Override
  int getPriority() {
    return priority;
  }

  @Override
  boolean isAutoUpdate() {
    return autoUpdate;
  }

  @Override
  String getKey() {
    return key;
  }

  @Override
  int getRadius() {
    return radius;
  }

  @Override
  boolean isDisabled() {
    return disabled;
  }
}
