/*
 * Serves road graph tiles for a single zoom level on top of TileStore. Each request first checks
 * isCurrentLevel, which is true only when the store is online, the level is not DEFAULT_ZOOM and
 * the LevelTracker reports this level. Only then is the inherited fetch path used; otherwise
 * request falls back to requestTile and requestWithOptions reports a network error asynchronously.
 * A successful fetch flows through onResponse into loadFromCache, which marks the level inactive,
 * loads the bytes into the offline store and reads the tile back into the cache, while an EXPIRED
 * fetch error marks the level active again.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.map.api.model.Category;
import com.google.android.apps.gmm.map.api.model.MapType;
import com.google.android.apps.gmm.map.api.model.RequestOptions;
import com.google.android.apps.gmm.map.api.model.TileSpec;
import com.google.android.libraries.navigation.internal.common.Callback;
import com.google.android.libraries.navigation.internal.common.LogUtil;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;
import com.google.android.libraries.navigation.internal.fetch.Tiles;
import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.layerproto.RoadGraphProtos.RoadGraph;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.network.FetchError;
import com.google.android.libraries.navigation.internal.request.RequestGuard;
import com.google.android.libraries.navigation.internal.request.RequestParams;
import com.google.android.libraries.navigation.internal.request.RequestResult;
import com.google.android.libraries.navigation.internal.scheduler.TaskScheduler;
import com.google.android.libraries.navigation.internal.serverproto.TileResponse;
import com.google.android.libraries.navigation.internal.tilemodel.RenderError;
import com.google.android.libraries.navigation.internal.tilemodel.RenderOption;
import com.google.android.libraries.navigation.internal.tilemodel.RenderResult;
import com.google.android.libraries.navigation.internal.linestyle.RenderState;
import com.google.android.libraries.navigation.internal.tilemodel.RenderTile;
import com.google.android.libraries.navigation.internal.tileprovider.RequestHandler;
import com.google.android.libraries.navigation.internal.tileprovider.TileBuilder;
import com.google.android.libraries.navigation.internal.tileprovider.TileCallback;
import com.google.android.libraries.navigation.internal.tileprovider.TileLoader;
import com.google.android.libraries.navigation.internal.tileresult.TileResult;
import com.google.android.libraries.navigation.internal.tilestore.LayerKey;
import com.google.android.libraries.navigation.internal.tilestore.PrefetchRequest;
import com.google.android.libraries.navigation.internal.tilestore.TileStore;
import com.google.android.libraries.navigation.internal.tilestore.TileStoreObserver;
import com.google.android.libraries.navigation.internal.timing.Clock;

import java.io.IOException;

/** Handles requests for Road Graph tiles. */
public class RoadGraphRequest extends TileStore implements GraphListener, RoadGraphConfig {

  public static final Logger LOGGER = Logger
      .forName("com/google/android/libraries/navigation/internal/lq/i");

  private static final MapType MAP_TYPE = MapType.ROAD_GRAPH;

  /**
   * May be null, in which case loadFromCache still loads bytes but never reads a tile back, so
   * onResponse returns null.
   */
  private final RoadGraphCache graphCache;
  private final GraphStore offlineStore;
  private final LevelTracker levelTracker;

  /**
   * Snapshot of offlineStore.isOffline() taken at construction; when true, isCurrentLevel is
   * always false.
   */
  private final boolean offlineOnly;
  private final TaskRegistry executor;
  private final int zoomLevel;
  private final RequestGuard guard;

  RoadGraphRequest(int zoomLevel,
      RequestHandler requestHandler,
      RoadGraphCache graphCache,
      GraphStore offlineStore,
      LevelTracker levelTracker,
      RequestParams requestParams,
      RequestGuard guard,
      RequestOptions requestOptions,
      MetricsRegistry metricsRegistry,
      Factory<TileResult> tileResultFactory,
      Runnable onRequestReleased, Clock clock, TaskRegistry executor, TaskScheduler backgroundBlocking,
      TaskScheduler expensiveThreadPool, TileStoreObserver observer) {
    // ErrorFetcher is passed as the tile builder, so TileStore never turns bytes into tiles
    // itself, and any fetch through it logs and yields an UNEXPECTED_EXCEPTION result; decoding
    // goes through offlineStore in loadFromCache instead.
    super(TileSpec.of(MAP_TYPE), RenderOption.STANDARD, requestHandler, null, null,
        new ErrorFetcher(), null, requestParams, requestOptions, metricsRegistry, tileResultFactory,
        onRequestReleased, clock, backgroundBlocking,
        expensiveThreadPool, zoomLevel, observer, new LayerKey(clock, MAP_TYPE));
    this.zoomLevel = zoomLevel;
    this.graphCache = graphCache;
    this.offlineStore = offlineStore;
    this.levelTracker = levelTracker;
    this.offlineOnly = offlineStore.isOffline();
    this.executor = executor;
    this.guard = guard;
  }

  @Override
  protected final RenderTile onResponse(PrefetchRequest request, RequestResult requestResult,
      Callback interruptCb) throws IOException {
    // Only STATUS_OK responses are decoded, and any other status yields a null tile; reading the
    // body bytes may throw IOException, which propagates to the caller.
    if (requestResult.status == TileResponse.Status.STATUS_OK) {
      return loadFromCache(request, requestResult.data.body.bytes(), interruptCb);
    }
    return null;
  }

  @Override
  protected void onError(PrefetchRequest q, FetchError error) {
    super.onError(q, error);
    // An EXPIRED error marks this zoom level active in the tracker, the reverse of what
    // loadFromCache does on success; other errors get only the superclass handling.
    if (error.equals(FetchError.EXPIRED)) {
      levelTracker.setActive(zoomLevel, true);
    }
  }

  @Override
  protected final RenderTile fromLoader(TileLoader tileLoader, RenderState key) {
    // A key absent from the loader yields null, and get is called only after contains confirms the
    // key.
    if (tileLoader.contains(key)) {
      return tileLoader.get(key);
    }
    return null;
  }

  @Override
  protected void onStart(PrefetchRequest request) {
    // Hands the guard the condition that the offline store has nothing pending, before the
    // superclass starts the request.
    guard.require(!offlineStore.pending);
    super.onStart(request);
  }

  // Marks this level inactive, hands any fetched bytes to the store and, unless prefetching,
  // reads the tile back and puts it into the cache.
  private RenderTile loadFromCache(PrefetchRequest q, byte[] rawProto, Callback callback) {
    levelTracker.setActive(zoomLevel, false);
    RenderState key = q.getSource();
    // A null body skips loading but still allows a read of whatever the store already holds for
    // the key.
    if (rawProto != null) {
      offlineStore.load(RoadGraph.DEFAULT_INSTANCE, rawProto, callback);
    }
    RenderTile graph = null;
    // Prefetches stop after loading and return null; for real requests the store's tile is cached
    // only when it is non-null.
    if (!q.isPrefetch() && graphCache != null) {
      graph = offlineStore.get(key);
      if (graph != null) {
        graphCache.put(key, graph);
      }
    }
    return graph;
  }

  /**
   * Example: with zoomLevel 14 and the tracker at 14 this returns true unless 14 equals
   * DEFAULT_ZOOM or the store is offline-only; with the tracker at 13 it returns false.
   */
  private boolean isCurrentLevel() {
    if (offlineOnly) {
      return false;
    }
    return zoomLevel != RoadGraphConfig.DEFAULT_ZOOM && zoomLevel == levelTracker.getLevel();
  }

  @Override
  public final void request(RenderState key, TileCallback cb) {
    // Keys at any other level bypass the TileStore fetch and go to requestTile instead.
    if (isCurrentLevel()) {
      super.request(key, cb);
    } else {
      requestTile(key, cb, false);
    }
  }
  
  @Override
  public final void prefetch(RenderState key) {
    // Prefetch goes through request with the shared no-op callback, so it follows the same level
    // check and its completion is discarded.
    request(key, EmptyCallback.INSTANCE);
  }
  
  @Override
  public final void requestWithOptions(RenderState key, TileCallback callback,
      Tiles.Request.Options options) {
    if (isCurrentLevel()) {
      super.requestWithOptions(key, callback, options);
    } else {
      // Off the current level the callback is not invoked inline; a NetworkErrorNotifier is queued
      // on the background pool and later reports NETWORK_ERROR with null tiles.
      executor.enqueue(
          new NetworkErrorNotifier(callback, key), ThreadKind.BACKGROUND_THREADPOOL);
    }
  }

  @Override
  public int zoomFor(float realZoom) {
    if (graphCache == null) {
    }
    return 0;
  }

  static final void doNothing() {
  }

  /**
   * Tile builder handed to TileStore: fetch logs an UnsupportedOperationException through LOGGER
   * and returns an UNEXPECTED_EXCEPTION result rather than throwing, while accepts throws.
   */
  private static final class ErrorFetcher implements TileBuilder {
    ErrorFetcher() {}

    @Override
    public RenderResult fetch(RoadGraph proto, MapType mapType, RenderState key, byte[] raw,
        Category category) {
      UnsupportedOperationException exception = new UnsupportedOperationException();
      exception.fillInStackTrace();
      LogUtil.log(LOGGER, exception);
      return RenderResult.of(RenderError.UNEXPECTED_EXCEPTION);
    }

    @Override
    public boolean accepts(byte[] raw) {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Reports no key as cached, whatever graphCache or offlineStore hold.
   */
  @Override
  public final boolean isCached(RenderState key) {
    return false;
  }
}
