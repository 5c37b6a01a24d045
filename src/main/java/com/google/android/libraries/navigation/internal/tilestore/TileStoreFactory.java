/*
 * Builds and keeps one MapTileStore per TileLayerId, creating each one lazily on first request and
 * publishing it in a concurrent map after registering it with the CacheManager. createStore picks
 * a recipe by tile type: base, personalized smart maps, overlay or standard. Each recipe wires an
 * in-memory TileCache, an optional Committer, an optional DiskTileCache and a filter chain into a
 * CacheCommitter and a TileSource, and createSource chooses the request version. Every lookup,
 * replacement, clear and removal for a layer id runs under that id's own monitor from lockFor. An
 * integer state value set through updateState is pushed into live stores and read as the starting
 * state of newly built base, smart-maps and shared-state overlay stores.
 */
package com.google.android.libraries.navigation.internal.tilestore;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.TileConfig;
import com.google.android.apps.gmm.map.api.model.TileLayerId;
import com.google.android.apps.gmm.map.api.model.TileType;
import com.google.android.apps.gmm.map.internal.store.diskcache.DiskTileCache;
import dagger.Lazy;
import com.google.android.libraries.navigation.internal.cache.CacheManager;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.diskcache.DiskCache;
import com.google.android.libraries.navigation.internal.factory.CacheKeys;
import com.google.android.libraries.navigation.internal.linestyle.TileStoreOptions;
import com.google.android.libraries.navigation.internal.mapfeatures.SearchIndexSettings;
import com.google.android.libraries.navigation.internal.mapfeatures.StyleSettings;
import com.google.android.libraries.navigation.internal.mapflags.MapFlags;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.naming.NameSupplier;
import com.google.android.libraries.navigation.internal.params.ClientSession;
import com.google.android.libraries.navigation.internal.proto.ClientConfig;
import com.google.android.libraries.navigation.internal.proto.StatusFlags;
import com.google.android.libraries.navigation.internal.render.TileRenderMode;
import com.google.android.libraries.navigation.internal.renderproto.tile.density.DensityBucket;
import com.google.android.libraries.navigation.internal.requests.RequestDispatcher;
import com.google.android.libraries.navigation.internal.rpc.RpcClient;
import com.google.android.libraries.navigation.internal.store.Committer;
import com.google.android.libraries.navigation.internal.store.CommitterFactory;
import com.google.android.libraries.navigation.internal.store.MapTileStore;
import com.google.android.libraries.navigation.internal.store.TileCache;
import com.google.android.libraries.navigation.internal.tilecache.LruTileCache;
import com.google.android.libraries.navigation.internal.tilecache.SmartMapsTileCache;
import com.google.android.libraries.navigation.internal.tileproto.TileFetchRequest;
import com.google.android.libraries.navigation.internal.tileproto.TileFetchResponse;
import com.google.android.libraries.navigation.internal.tileproto.TileLayerType;
import com.google.android.libraries.navigation.internal.tileproto.TileLayerVersion;
import com.google.android.libraries.navigation.internal.tileproto.TileParameters;
import com.google.android.libraries.navigation.internal.tileproto.TileVersionList;
import com.google.android.libraries.navigation.internal.tilesource.FlagFilter;
import com.google.android.libraries.navigation.internal.tilesource.HighlightRapFilter;
import com.google.android.libraries.navigation.internal.tilesource.IndoorFilter;
import com.google.android.libraries.navigation.internal.tilesource.MajorEventFilter;
import com.google.android.libraries.navigation.internal.tilesource.MyMapsFilter;
import com.google.android.libraries.navigation.internal.tilesource.OptionsFilter;
import com.google.android.libraries.navigation.internal.tilesource.RequestParameters;
import com.google.android.libraries.navigation.internal.tilesource.SearchResultsFilter;
import com.google.android.libraries.navigation.internal.tilesource.SpotlightFilter;
import com.google.android.libraries.navigation.internal.tilesource.StreetViewFilter;
import com.google.android.libraries.navigation.internal.tilesource.TileFilter;
import com.google.android.libraries.navigation.internal.tilesource.TileRequestFactory;
import com.google.android.libraries.navigation.internal.tilesource.TileSource;
import com.google.android.libraries.navigation.internal.tilesource.TrafficFilter;
import com.google.android.libraries.navigation.internal.tilesource.TransitFilter;
import com.google.android.libraries.navigation.internal.tilesource.TravelHighlightFilter;
import com.google.android.libraries.navigation.internal.tileversion.TileVersion;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;
import com.google.android.libraries.navigation.internal.za.d;
import com.google.android.libraries.navigation.internal.zw.g;
import com.google.android.libraries.navigation.internal.zz.bf;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for creating and managing {@link MapTileStore} instances.
 */
public class TileStoreFactory {

    private static final d LOG = d.a("com/google/android/libraries/navigation/internal/fp/ar");

    private static final Map<TileType, TileCache> CACHE_MAP = new TreeMap<>();
    /**
     * Last value given to updateState, starting at 0; base, smart-maps and shared-state overlay
     * stores copy it when they are built, while standard stores start at 0.
     */
    private final AtomicInteger state = new AtomicInteger(0);
    private final Resources resources;
    private final Context context;
    private final TileConfig tileConfig;
    private final CommitterFactory committerFactory;
    private final Lazy<RpcClient<TileFetchRequest, TileFetchResponse>> dataProviderSupplier;
    private final CacheManager cacheManager;
    private final MetricsRegistry metrics;
    private final javax.inject.Provider<ClientSession> sessionFactory;
    private final Runnable onCommit;
    private final Clock clock;
    private final bf uiExecutor;
    private final bf executor;
    private final Lazy<RequestDispatcher> requestQueueSupplier;
    private final Lazy<NameSupplier> nameSupplier;
    private final TileStoreObserver observer;
    private final StyleSettings styles;
    private final StatusFlags statusFlags;
    private final ClientConfig config;
    private final Supplier<Boolean> booleanFlag;
    private final Supplier<Integer> cacheSizeFlag;
    /**
     * One live store per layer id. The public constructor supplies a ConcurrentHashMap, so the
     * unlocked read in getTileStore and the key iterations in updateState and refreshAll never
     * throw ConcurrentModificationException.
     */
    private final Map<TileLayerId, MapTileStore> stores;
    /**
     * Per-layer-id monitors: filled for each tile type's default id in the constructor and
     * extended on demand by lockFor. Nothing in this class removes an entry, so an id keeps the
     * same monitor for the factory's lifetime.
     */
    private final Map<TileLayerId, Object> locks;
    private final MapFlags flags;
    private final SearchIndexSettings indexFlag;

    /**
     * A tile type with no entry here never gets a disk cache layer in any recipe.
     */
    private final Map<TileType, Lazy<DiskCache>> diskCacheSuppliers;
    /**
     * One filter instance shared by every TRAFFIC_V2 store this factory builds, rather than a new
     * one per store.
     */
    private final TrafficFilter trafficSource = new TrafficFilter();

    public TileStoreFactory(
            Resources resources,
            Context context,
            TileConfig tileConfig,
            CommitterFactory committerFactory,
            Map<TileType, Lazy<DiskCache>> diskCacheSuppliers,
            Lazy<RpcClient<TileFetchRequest, TileFetchResponse>> dataProviderSupplier,
            CacheManager cacheManager,
            MetricsRegistry metrics,
            javax.inject.Provider<ClientSession> sessionFactory,
            Runnable onCommit,
            Clock clock,
            bf uiExecutor,
            bf executor,
            Supplier<Boolean> booleanFlag,
            Supplier<Integer> cacheSizeFlag,
            Lazy<RequestDispatcher> requestQueueSupplier,
            Lazy<NameSupplier> nameSupplier,
            TileStoreObserver observer,
            StyleSettings styles,
            StatusFlags statusFlags,
            ClientConfig config,
            MapFlags flags,
            SearchIndexSettings indexFlag) {
        // Both maps start empty, sized to the number of tile types, because most ids are expected
        // to be the default id of a type.
        this(
                resources,
                context,
                tileConfig,
                committerFactory,
                diskCacheSuppliers,
                dataProviderSupplier,
                cacheManager,
                metrics,
                sessionFactory,
                onCommit,
                clock,
                uiExecutor,
                executor,
                booleanFlag,
                cacheSizeFlag,
                requestQueueSupplier,
                nameSupplier,
                observer,
                styles,
                statusFlags,
                config,
                flags,
                indexFlag,
                new ConcurrentHashMap<>(TileType.values().length),
                new ConcurrentHashMap<>(TileType.values().length));
    }

    private TileStoreFactory(
            Resources resources,
            Context context,
            TileConfig tileConfig,
            CommitterFactory committerFactory,
            Map<TileType, Lazy<DiskCache>> diskCacheSuppliers,
            Lazy<RpcClient<TileFetchRequest, TileFetchResponse>> dataProviderSupplier,
            CacheManager cacheManager,
            MetricsRegistry metrics,
            javax.inject.Provider<ClientSession> sessionFactory,
            Runnable onCommit,
            Clock clock,
            bf uiExecutor,
            bf executor,
            Supplier<Boolean> booleanFlag,
            Supplier<Integer> cacheSizeFlag,
            Lazy<RequestDispatcher> requestQueueSupplier,
            Lazy<NameSupplier> nameSupplier,
            TileStoreObserver observer,
            StyleSettings styles,
            StatusFlags statusFlags,
            ClientConfig config,
            MapFlags flags,
            SearchIndexSettings indexFlag,
            Map<TileLayerId, MapTileStore> stores,
            Map<TileLayerId, Object> locks) {
        this.resources = resources;
        this.context = context;
        this.tileConfig = tileConfig;
        this.committerFactory = committerFactory;
        this.dataProviderSupplier = dataProviderSupplier;
        this.cacheManager = cacheManager;
        this.metrics = metrics;
        this.sessionFactory = sessionFactory;
        this.onCommit = onCommit;
        this.clock = clock;
        this.uiExecutor = uiExecutor;
        this.executor = executor;
        this.requestQueueSupplier = requestQueueSupplier;
        this.nameSupplier = nameSupplier;
        this.observer = observer;
        this.styles = styles;
        this.statusFlags = statusFlags;
        this.config = config;
        this.booleanFlag = booleanFlag;
        this.cacheSizeFlag = cacheSizeFlag;
        this.stores = stores;
        this.locks = locks;
        this.flags = flags;
        this.indexFlag = indexFlag;

        // Initialize all locks
        for (TileType type : TileType.values()) {
            // Pre-creating a monitor for each default id means lockFor normally finds one and only
            // inserts for non-default ids.
            this.locks.put(TileLayerId.forType(type), new Object());
        }

        this.diskCacheSuppliers = diskCacheSuppliers;
    }

    /**
     * Synchronized on the factory so two threads asking for the same unseen id get one shared
     * monitor; an unguarded get-then-put could hand them two different objects and let both build
     * a store.
     */
    private synchronized Object lockFor(TileLayerId layerId) {
        Object lock = locks.get(layerId);
        // If we don't pre-initialize locks we upsert
        if (lock == null) {
            lock = new Object();
            locks.put(layerId, lock);
        }
        return lock;
    }

    /**
     * Stores the given state and passes it on to every tile store whose type uses the shared state.
     *
     * @param state the new state value
     */
    public final synchronized void updateState(int state) {
        this.state.set(state);
        TileLayerId id;
        // First pass: the default id of each shared-state type. Types that do not use shared state
        // are skipped here and in the second pass.
        for (TileType type : TileType.values()) {
            if (!type.usesSharedState()) {
                continue;
            }
            id = TileLayerId.forType(type);
            setStoreState(state, id);
        }

        // Second pass covers ids the first pass missed: ids with no type at all, and non-default
        // ids of shared-state types. Default ids are excluded to avoid setting the same store
        // twice.
        for (TileLayerId layerId : stores.keySet()) {
            TileType type = layerId.type;
            if (type == null || (type.usesSharedState()
                    && !(com.google.common.base.Objects.equal(layerId, TileLayerId.forType(type))))) {
                setStoreState(state, layerId);
            }
        }
    }

    /**
     * Takes the layer's monitor so the write cannot interleave with that layer's store being
     * replaced or removed. A missing store, or one that is not a TileStore, is left untouched.
     */
    private void setStoreState(int state, TileLayerId id) {
        synchronized (lockFor(id)) {
            MapTileStore store = stores.get(id);
            if (store instanceof TileStore) {
                ((TileStore) store).state = state;
            }
        }
    }

    /**
     * Gets a tilestore for the given tile type with the default tile store options.
     */
    public final MapTileStore getTileStore(TileType type) {
        // Passes checkOptions as false, so an existing store is returned even if it was built with
        // other options.
        return getTileStore(TileLayerId.forType(type), TileStoreOptions.DEFAULT, false);
    }

    /**
     * Gets a tilestore for the given tile type with tile store options.
     */
    public final MapTileStore getTileStore(TileType type, TileStoreOptions options) {
        // Passes checkOptions as true, so an existing store built with different options is torn
        // down and rebuilt with these.
        return getTileStore(TileLayerId.forType(type), options, true);
    }

    /**
     * Double-checked lookup: a lock-free read serves the common hit, and only a miss or an options
     * mismatch takes the layer's monitor. Throws IllegalStateException when no store can be built
     * for the id.
     */
    public final MapTileStore getTileStore(TileLayerId layerId, TileStoreOptions options,
            boolean checkOptions) {
        MapTileStore store = stores.get(layerId);
        // With checkOptions false, any existing store is a hit; with true, it must also have equal
        // options.
        if (store != null && (!checkOptions || options.equals(store.getOptions()))) {
            return store;
        }
        synchronized (lockFor(layerId)) {
            // Read again under the lock because another thread may have built or replaced the
            // store between the first read and acquiring the monitor.
            store = stores.get(layerId);
            if (store == null || (checkOptions && !options.equals(store.getOptions()))) {
                // The old store is unregistered and cleared before the new one is built;
                // registerTileStore then overwrites its map entry, so callers never see two stores
                // for one id.
                if (store != null) {
                    cacheManager.unregister(store);
                    store.clear();
                }
                store = createTileStore(layerId, options);
            }
            return store;
        }
    }

    /**
     * Turns a null result from createStore into an IllegalStateException naming the layer id, so
     * callers always get either a registered store or an exception.
     */
    private MapTileStore createTileStore(TileLayerId layerId,
            TileStoreOptions options) {
        String layerIdString = String.valueOf(layerId);
        new StringBuilder(String.valueOf(layerIdString).length() + 33).append("TileStoreFactory.createTileStore ").append(layerIdString);
        try {
            MapTileStore store = createStore(layerId, options);
            if (store == null) {
                // Happens for layers without a type and for ROAD_GRAPH
                String layerIdString2 = String.valueOf(layerId);
                throw new IllegalStateException(new StringBuilder(String.valueOf(layerIdString2).length() + 46)
                        .append("Unable to create TileStore for tile layer id: ").append(layerIdString2).toString());
            }
            // Registration with the CacheManager happens before the store is put in the map, so
            // any store found in the map is already registered.
            registerTileStore(layerId, store);
            return store;
        } finally {
            String layerIdString2 = String.valueOf(layerId);
            new StringBuilder(String.valueOf(layerIdString2).length() + 33).append("TileStoreFactory.createTileStore ").append(layerIdString2);
        }
    }

    private void registerTileStore(TileLayerId layerId, MapTileStore store) {
        // The cache key is built from the layer's type only, so non-default ids of one type share
        // that type's key.
        cacheManager.register(store, CacheKeys.create(null, layerId.type));
        String layerIdString = String.valueOf(layerId);
        new StringBuilder(String.valueOf(layerIdString).length() + 37).append("TileStore.createAndRegisterTileStore ").append(layerIdString);
        stores.put(layerId, store);
    }

    /**
     * Returns null for ids without a type and for ROAD_GRAPH, which createTileStore reports as an
     * error. The specific types are tested before isOverlay(), so BASE, smart maps,
     * API_TILE_OVERLAY and ROAD_GRAPH never reach the generic overlay recipe.
     */
    private MapTileStore createStore(TileLayerId layerId, TileStoreOptions options) {
        TileType type = layerId.type;
        if (type == null) {
            return null;
        }
        if (type.equals(TileType.BASE)) {
            return createBaseStore(layerId, options);
        } else if (type.equals(TileType.PERSONALIZED_SMARTMAPS)) {
            return createSmartMapsStore(layerId, options);
        } else if (type.equals(TileType.API_TILE_OVERLAY)) {
            // API tile overlays cannot be built here at all; this throws directly rather than
            // returning null.
            throw new IllegalStateException(
                    "Unable to create TileStore for API_TILE_OVERLAY without a TileProvider.");
        } else if (type.equals(TileType.ROAD_GRAPH)) {
            return null;
        } else if (type.isOverlay()) {
            return createOverlayStore(layerId, options);
        }
        return createStandardStore(layerId, options);
    }

    /**
     * Standard recipe: tiles flow into a TileSink around a TileDecoder rather than a request
     * queue. There is no session and no layer listener, and the starting state is always 0.
     */
    private TileStore createStandardStore(TileLayerId layerId, TileStoreOptions options) {
        TileType type = layerId.type;
        // The skip flag from the session settings only affects BASE inside cacheSize, so for other
        // types it makes no difference.
        TileCache cache = createTileLoader(type, cacheManager, cacheSizeFlag, sessionFactory.get().getSettings().skipBaseTileCache(), flags);
        TileSink sink = new TileSink(new TileDecoder());

        Lazy<DiskCache> diskCacheSupplier = diskCacheSuppliers.get(type);
        // Only types whose hasCommitter() is true get a committer; otherwise the CacheCommitter is
        // built with null.
        Committer committer = type.hasCommitter() ? committerFactory.create(layerId, options, sink) : null;
        DiskTileCache diskCache = null;
        // A disk cache is added only when the type has a supplier and the options carry no custom
        // source. Lazy.get returns the same instance on both calls, so warmUp runs on the very
        // cache just wrapped.
        if (diskCacheSupplier != null && options.getCustomSource() == null) {
            diskCache = new DiskTileCache(sink, type, tileConfig, metrics, clock, diskCacheSupplier.get());
            diskCacheSupplier.get().warmUp();
        }
        CacheCommitter commitment = new CacheCommitter(type, cache, committer, diskCache, executor);
        DensityBucket bucket = resources.getDisplayMetrics().densityDpi > 160
                ? DensityBucket.LARGE
                : DensityBucket.SMALL;

        if (type.usesDeviceDensity()) {
            float density = resources.getDisplayMetrics().density;
        }
        int tileSize = bucket.tileSize;

        // Every standard store filters by the boolean flag; all types except SATELLITE also filter
        // by the store options.
        dq filterBuilder = new dz<>().a(new FlagFilter(booleanFlag));
        if (!type.equals(TileType.SATELLITE)) {
            filterBuilder.a(new OptionsFilter(options));
        }
        dw<TileFilter> filters = (dw) filterBuilder.a();

        TileSource source = createSource(type, options, filters);

        // Starts at state 0 regardless of earlier updateState calls; later updates reach the store
        // only if its type uses shared state.
        return new TileStore(layerId, options, commitment, null,
                null,
                new TileLoader(new TileLoaderSource()), sink,
                source, tileConfig, metrics, sessionFactory, onCommit, clock,
                uiExecutor, executor, 0, observer, new LayerKey(clock, type));
    }

    /**
     * Smart-maps recipe: a TileRequestQueue is the sink for both the committer and the disk cache.
     * A committer is always created, with no hasCommitter check, and the memory cache comes from
     * createTileLoader as a SmartMapsTileCache.
     */
    private TileStore createSmartMapsStore(
            TileLayerId layerId, TileStoreOptions options) {
        TileRequestQueue queue = new TileRequestQueue(metrics);
        Lazy<DiskCache> diskCacheSupplier = diskCacheSuppliers.get(TileType.PERSONALIZED_SMARTMAPS);
        Committer committer = committerFactory.create(layerId, options, queue);
        DiskTileCache diskCache = null;
        if (diskCacheSupplier != null && options.getCustomSource() == null) {
            diskCache = new DiskTileCache(queue, TileType.PERSONALIZED_SMARTMAPS, tileConfig, metrics, clock, diskCacheSupplier.get());
            diskCacheSupplier.get().warmUp();
        }
        CacheCommitter commitment = new CacheCommitter(TileType.PERSONALIZED_SMARTMAPS,
                createTileLoader(TileType.PERSONALIZED_SMARTMAPS, cacheManager, cacheSizeFlag,
                        sessionFactory.get().getSettings().skipBaseTileCache(), flags), committer, diskCache, executor);
        // The layer listener is handed both to the session and to the TileStore.
        LayerListener layerListener = new LayerListener(cacheManager, TileType.PERSONALIZED_SMARTMAPS, clock, tileConfig);
        dw<TileFilter> filters = (dw) new dz<>().a(new FlagFilter(booleanFlag)).a(new OptionsFilter(options)).a();
        // The filter chain is the flag filter then the options filter, the same order as the base
        // recipe.
        TileSource source = createSource(TileType.PERSONALIZED_SMARTMAPS, options, filters);
        SmartMapsSession session = null;
        // When the client config disables smart-maps sessions, the TileStore receives null for its
        // session. Building a session forces the lazy RPC client in order to take its transport.
        if(!config.smartMapsSessionDisabled){
            session = new SmartMapsSession(this,
                    layerId,
                    options,
                    tileConfig,
                    commitment,
                    layerListener,
                    cacheManager,
                    clock,
                    null,
                    dataProviderSupplier.get().getTransport(),
                    dw.g(),
                    sessionFactory,
                    uiExecutor,
                    metrics);
        }

        // Unlike the standard recipe, this store starts from the current shared state value.
        return new TileStore(layerId, options, commitment, session, layerListener,
                new TileDataSource(metrics, sessionFactory), queue, source, tileConfig, metrics, sessionFactory, onCommit, clock, uiExecutor, executor, state.get(), observer, new LayerKey(clock, TileType.PERSONALIZED_SMARTMAPS));
    }

    /**
     * Chooses the request version from the session's tile parameters, falling back to the default
     * version list when the parameters carry none. Entries whose bitField lacks the bit with value
     * 4 are skipped, and the first remaining entry whose layer type equals the tile type's wins.
     * Example: entries [bitField 0, matching type] and [bitField 4, matching type] give the second
     * entry's version.
     */
    private TileSource createSource(TileType type, TileStoreOptions options, dw<TileFilter> filters) {
        TileParameters versioningConfig = sessionFactory.get().getTileParameters();
        Iterator<TileLayerVersion> iterator = (versioningConfig.versionList == null
                ? TileVersionList.DEFAULT : versioningConfig.versionList).layerVersions.iterator();
        TileVersion layerVersion = null;
        while (iterator.hasNext()) {
            TileLayerVersion candidate = iterator.next();
            if ((candidate.bitField & 4) == 0) {
                continue;
            }
            // Layer type numbers that forNumber does not recognize are treated as UNKNOWN, so a
            // tile type whose tileLayerType is UNKNOWN matches them.
            TileLayerType layerType = TileLayerType.forNumber(candidate.layerType);
            if (layerType == null) {
                layerType = TileLayerType.UNKNOWN;
            }
            if (type.tileLayerType == layerType) {
                layerVersion = new TileVersion(candidate.version);
                break;
            }
        }
        // No matching entry means the default tile version is used.
        TileVersion version = layerVersion == null ? TileVersion.defaultVersion() : layerVersion;
        // The request factory combines the chosen version, per-request parameters from the session
        // and options, the filter chain and the name supplier.
        return new TileSource(uiExecutor, dataProviderSupplier.get(), new TileRequestFactory(version, new RequestParameters(sessionFactory, options), filters, nameSupplier), TileRenderMode.DEFAULT, metrics, context);
    }

    /**
     * Base recipe: a request queue is the sink, a committer is always created, and the starting
     * state is the current shared value. Its memory cache may have capacity 0 when the session
     * asks to skip the base tile cache.
     */
    private TileStore createBaseStore(TileLayerId layerId, TileStoreOptions options) {
        TileCache cache = createTileLoader(TileType.BASE, cacheManager, cacheSizeFlag, sessionFactory.get().getSettings().skipBaseTileCache(), flags);
        TileRequestQueue queue = new TileRequestQueue(metrics);
        Lazy<DiskCache> diskCacheSupplier = diskCacheSuppliers.get(TileType.BASE);
        Committer committer = committerFactory.create(layerId, options, queue);
        DiskTileCache diskCache = null;
        if (diskCacheSupplier != null && options.getCustomSource() == null) {
            diskCache = new DiskTileCache(queue, TileType.BASE, tileConfig, metrics, clock, diskCacheSupplier.get());
            diskCacheSupplier.get().warmUp();
        }
        CacheCommitter commitment = new CacheCommitter(TileType.BASE, cache, committer, diskCache, executor);

        dw<TileFilter> filters = (dw) new dz<>()
                .a(new FlagFilter(booleanFlag))
                .a(new OptionsFilter(options))
                .a();
        TileSource source = createSource(TileType.BASE, options, filters);
        return new TileStore(layerId, options, commitment, null, null,
                new TileDataSource(metrics, sessionFactory), queue, source, tileConfig, metrics, sessionFactory, onCommit, clock, uiExecutor, executor, state.get(), observer, new LayerKey(clock, TileType.BASE));
    }


    /**
     * Overlay recipe: always the flag and options filters, plus at most one type-specific filter
     * from the chain below. Overlay types not listed get only those two.
     */
    private TileStore createOverlayStore(TileLayerId layerId,
            TileStoreOptions options) {
        TileType type = layerId.type;
        TileCache cache = createTileLoader(type, cacheManager, cacheSizeFlag, sessionFactory.get().getSettings().skipBaseTileCache(), flags);
        TileRequestQueue queue = new TileRequestQueue(metrics);

        Lazy<DiskCache> diskCacheSupplier = diskCacheSuppliers.get(type);
        // As in the standard recipe, the committer is created only when the type's hasCommitter()
        // is true.
        Committer committer = type.hasCommitter() ? committerFactory.create(layerId, options, queue) : null;
        DiskTileCache diskCache = null;
        if (diskCacheSupplier != null && options.getCustomSource() == null) {
            diskCache = new DiskTileCache(queue, type, tileConfig, metrics, clock, diskCacheSupplier.get());
            diskCacheSupplier.get().warmUp();
        }
        CacheCommitter commitment = new CacheCommitter(type, cache, committer, diskCache, executor);

        dq filterBuilder = new dz<>().a(new FlagFilter(booleanFlag)).a(new OptionsFilter(options));
        if (type == TileType.HIGHLIGHT_RAP) {
            filterBuilder.a(new HighlightRapFilter(options));
        } else if (type == TileType.SPOTLIGHT_HIGHLIGHTING) {
            filterBuilder.a(new SpotlightFilter(options));
        } else if (type == TileType.TRANSIT) {
            filterBuilder.a(new TransitFilter());
        } else if (type == TileType.INDOOR) {
            filterBuilder.a(new IndoorFilter());
        } else if (type == TileType.MAJOR_EVENT) {
            filterBuilder.a(new MajorEventFilter(options));
        } else if (type == TileType.SEARCH_RESULTS
                || type == TileType.CATEGORICAL_SEARCH
                || type == TileType.CATEGORICAL_SEARCH_RESULTS_INJECTION) {
            // The three search-related types share one filter class, built with the search index
            // settings.
            filterBuilder.a(new SearchResultsFilter(indexFlag, options));
        } else if (type == TileType.MY_MAPS_TILE_OVERLAY) {
            filterBuilder.a(new MyMapsFilter(options));
        } else if (type == TileType.TRAFFIC_V2) {
            // Adds the factory's shared traffic filter, not a new instance.
            filterBuilder.a(trafficSource);
        } else if (type == TileType.TRAVEL_HIGHLIGHT) {
            filterBuilder.a(new TravelHighlightFilter(options));
        } else if (type == TileType.STREET_VIEW) {
            filterBuilder.a(new StreetViewFilter(styles, statusFlags));
        }
        dw<TileFilter> filters = (dw) filterBuilder.a();

        TileSource source = createSource(type, options, filters);
        // Stores whose type uses shared state start from the current value; others start at 0,
        // matching which stores updateState will later update.
        return new TileStore(layerId, options, commitment, null, null,
                new TileDataSource(metrics, sessionFactory), queue, source, tileConfig, metrics, sessionFactory, onCommit, clock, uiExecutor, executor, type.usesSharedState() ? state.get() : 0, observer, new LayerKey(clock, type));
    }

    /**
     * Smart-maps stores get a SmartMapsTileCache with a scaled capacity; every other type gets an
     * LruTileCache sized by cacheSize. Example: cacheSize 128 gives 512 entries; 300 gives
     * min(1024, 1200) = 1024.
     */
    private static TileCache createTileLoader(TileType type,
                                              CacheManager cacheManager,
                                              Supplier<Integer> cacheSizeFlag, boolean flag, MapFlags flags) {
        int cacheSize = cacheSize(cacheSizeFlag, type, flag, flags);
        if (TileType.PERSONALIZED_SMARTMAPS.equals(type)) {
            // Smart maps get four times the regular capacity, capped at 1024.
            int smartMapCacheSize = Math.min(1024, cacheSize * 4);
            return new SmartMapsTileCache(cacheManager, type, smartMapCacheSize);
        }
        return new LruTileCache(cacheManager, type, cacheSize);
    }

    /**
     * Precedence: an explicit tileStoreCacheSize in the map flags wins for every type, even BASE
     * with the skip flag set. Next, BASE with the skip flag returns 0. Otherwise the supplied
     * value is rounded down to a multiple of 8 and scaled: 20 becomes (20 >> 3) * 32 = 64, and 7
     * becomes 0.
     */
    private static int cacheSize(Supplier<Integer> cacheSizeFlag, TileType type, boolean flag, MapFlags flags) {
        if (flags.settings.hasTileStoreCacheSize) {
            return flags.settings.tileStoreCacheSize;
        }
        if (flag && TileType.BASE.equals(type)) {
            return 0;
        }
        int value = cacheSizeFlag.get().intValue();
        int mb = (value >> 3) * 32;
        // The scaled value is passed to g.a together with 64 and 256, and its result is the
        // capacity.
        return g.a(mb, 64, 256);
    }

    /**
     * Clears every registered tile store. {@code wipeCache} is not used.
     *
     * @param wipeCache not used
     */
    public final void refreshAll(boolean wipeCache) {
        // Iterates the live key set, so stores added or removed during the loop may or may not be
        // visited. Stores stay registered and in the map; only their contents are cleared.
        for (TileLayerId layerId : stores.keySet()) {
            refreshStore(layerId);
        }
    }

    private void refreshStore(TileLayerId layerId) {
        // Clearing under the layer's monitor keeps it from interleaving with a replacement or
        // removal of the same store.
        synchronized (lockFor(layerId)) {
            MapTileStore store = stores.get(layerId);
            if (store != null) {
                store.clear();
            }
        }
    }

    /**
     * Unregisters, clears and removes the tilestore associated with the given id if one exists.
     */
    public final void removeStore(TileLayerId layerId) {
        // The lock entry stays behind, so a later getTileStore for this id reuses the same monitor
        // and builds a fresh store.
        synchronized (lockFor(layerId)) {
            MapTileStore store = stores.get(layerId);
            if (store != null) {
                // Unregistering before clearing and removing mirrors the replacement path in
                // getTileStore.
                cacheManager.unregister(store);
                store.clear();
                stores.remove(layerId);
            }
        }
    }

}
