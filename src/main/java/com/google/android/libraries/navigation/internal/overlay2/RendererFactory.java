/*
 * Holds one set of rendering dependencies, supplied once through the constructor, and builds
 * overlay renderers from them on demand. Each create method turns a TileType or TileSpec into a
 * TileSource through routeProvider and hands it, with the stored fields, to one of the static
 * OverlayRenderer factories. createWithConfig, createWithConfigAndListener and createForSpec all
 * end in createBase, createForMode goes through buildRenderer, and the transit, bicycling and
 * realtime methods fix their TileType themselves. Nothing is cached, so every call asks
 * routeProvider again and returns a newly built renderer.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.api.model.PathStyle;
import com.google.android.apps.gmm.map.api.model.TileSpec;
import com.google.android.apps.gmm.map.api.model.TileType;
import com.google.android.apps.gmm.renderer.TileLayer;
import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.data.DataSource;
import com.google.android.libraries.navigation.internal.drawing.DrawMode;
import com.google.android.libraries.navigation.internal.executors.ExecutorHelper;
import com.google.android.libraries.navigation.internal.tiles.DefaultRendererFactory;
import com.google.android.libraries.navigation.internal.inject.LazyRef;
import com.google.android.libraries.navigation.internal.linestyle.LayerCollection;
import com.google.android.libraries.navigation.internal.linestyle.PolylineConfig;
import com.google.android.libraries.navigation.internal.linestyle.QueueKind;
import com.google.android.libraries.navigation.internal.listeners.MapListener;
import com.google.android.libraries.navigation.internal.mapapi.MapOptions;
import com.google.android.libraries.navigation.internal.mapapi.OverlayListener;
import com.google.android.libraries.navigation.internal.mapview.MapObject;
import com.google.android.libraries.navigation.internal.markers.MarkerSource;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.overlay.StyleSpec;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.rendering.OverlayRenderer;
import com.google.android.libraries.navigation.internal.rendering.StyleConfig;
import com.google.android.libraries.navigation.internal.rendering.TiledRenderer;
import com.google.android.libraries.navigation.internal.settings.Settings;
import com.google.android.libraries.navigation.internal.tiles.TileSource;
import com.google.android.libraries.navigation.internal.tilestore.TileStoreFactory;
import com.google.android.libraries.navigation.internal.timing.TimeSource;
import com.google.android.libraries.navigation.internal.viewport.Viewport;

import java.util.concurrent.Executor;

/**
 * Creates a new overlay renderer.
 */
final class RendererFactory {
    private final TileLayer renderer;
    /**
     * Held as a LazyRef and passed on unresolved; this class itself never calls into it.
     */
    private final LazyRef<DataSource> dataSource;
    private final StyleConfig styleConfig;
    private final TimeSource clock;
    private final Viewport viewport;
    private final TileStoreFactory routeProvider;
    private final Clock labelManager;
    private final ExecutorHelper executorHelper;
    private final Executor uiExecutor;
    private final Executor backgroundExecutor;
    /**
     * Passed by buildRenderer, createWithLayerId and the three layer methods, but not by
     * createBase.
     */
    private final DefaultRendererFactory featureFlags;
    private final LayerCollection layerCollection;
    private final MarkerSource markerSource;
    private final MetricsRegistry tileCache;
    private final MapObject mapData;
    private final Settings settings;
    /**
     * Only createWithLayerId reads this field; the methods that take a travelMode parameter use
     * that parameter instead, since it shadows the field.
     */
    private final TileType travelMode;
    private final MapOptions options;
    private final boolean enabled;

    /**
     * Passed by createBase; createForMode instead forwards its own listenerRef argument, which
     * shadows this field, so the two paths may use different providers.
     */
    private final Provider<MapListener> listenerRef;

    /**
     * Handed to every renderer this factory builds, whichever path is taken.
     */
    private final PathStyle pathStyle;

    /**
     * The constructor performs no null checks; a null dependency surfaces only when a create
     * method hands it on to OverlayRenderer.
     */
    public RendererFactory(
            TileLayer renderer,
            LazyRef<DataSource> dataSource,
            StyleConfig styleConfig,
            TimeSource clock,
            Viewport viewport,
            TileStoreFactory routeProvider,
            Clock labelManager,
            ExecutorHelper executorHelper,
            Executor uiExecutor,
            Executor backgroundExecutor,
            DefaultRendererFactory featureFlags,
            LayerCollection layerCollection,
            MarkerSource markerSource,
            MetricsRegistry tileCache,
            MapObject mapData,
            Settings settings,
            TileType travelMode,
            MapOptions options,
            boolean enabled,
            Provider<MapListener> listenerRef,
            StyleSpec styleSpec,
            PathStyle pathStyle) {
        this.renderer = renderer;
        this.dataSource = dataSource;
        this.styleConfig = styleConfig;
        this.clock = clock;
        this.viewport = viewport;
        this.routeProvider = routeProvider;
        this.labelManager = labelManager;
        this.executorHelper = executorHelper;
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.featureFlags = featureFlags;
        this.layerCollection = layerCollection;
        this.markerSource = markerSource;
        this.tileCache = tileCache;
        this.mapData = mapData;
        this.settings = settings;
        this.travelMode = travelMode;
        this.options = options;
        this.enabled = enabled;
        this.listenerRef = listenerRef;
        this.pathStyle = pathStyle;
    }

    /**
     * Creates a new renderer for the given {@link TileType}.
     */
    OverlayRenderer createForMode(
            TileType travelMode,
            PolylineConfig polylineConfig,
            Resources resources,
            Provider<MapListener> listenerRef) {
        // Builds the spec from the travelMode argument, not the field, and asks routeProvider for
        // a source with the same true flag that createBase uses, so both paths request sources
        // alike.
        TileSpec spec = TileSpec.of(travelMode);
        TileSource source = routeProvider.create(spec, polylineConfig, true);
        return buildRenderer(spec, polylineConfig, source, resources, listenerRef, null);
    }

    /** {@code queue} is not used. */
    private OverlayRenderer buildRenderer(
            TileSpec spec,
            PolylineConfig polylineConfig,
            TileSource source,
            Resources resources,
            Provider<MapListener> listenerRef,
            QueueKind queue) {
        // Uses the listenerRef argument rather than the field and hands on featureFlags, which
        // createBase does not; createBase instead passes layerCollection, markerSource and
        // tileCache, which this path leaves out, and this is the only path that passes the enabled
        // flag.
        return OverlayRenderer.createWithSource(
                renderer,
                dataSource,
                mapData,
                spec,
                polylineConfig,
                resources,
                settings,
                styleConfig,
                clock,
                viewport,
                source,
                labelManager,
                executorHelper,
                uiExecutor,
                backgroundExecutor,
                featureFlags,
                listenerRef, null, options, enabled, pathStyle);
    }

    /**
     * Creates a new renderer with a specific {@link DrawMode}.
     */
    OverlayRenderer createWithConfig(
            TileType travelMode,
            PolylineConfig polylineConfig,
            Resources resources,
            DrawMode drawMode,
            boolean isDarkModeEnabled) {
        // Delegates with a null OverlayListener; callers that need one use
        // createWithConfigAndListener directly.
        return createWithConfigAndListener(
                travelMode, polylineConfig, resources, drawMode, isDarkModeEnabled, null);
    }

    /**
     * Creates a new renderer with a specific {@link DrawMode}.
     */
    OverlayRenderer createWithConfigAndListener(
            TileType travelMode,
            PolylineConfig polylineConfig,
            Resources resources,
            DrawMode drawMode,
            boolean isDarkModeEnabled,
            OverlayListener listener) {
        // Converts the TileType to a TileSpec here so that createBase can be shared with
        // createForSpec, which already has a spec.
        return createBase(
                TileSpec.of(travelMode),
                polylineConfig,
                resources,
                drawMode,
                isDarkModeEnabled,
                listener);
    }

    /**
     * Creates a new renderer with a specific {@link DrawMode}.
     */
    OverlayRenderer createForSpec(
            TileSpec spec,
            PolylineConfig polylineConfig,
            Resources resources,
            DrawMode drawMode,
            boolean isDarkModeEnabled) {
        // Same as createWithConfigAndListener without a listener, for callers that already hold a
        // TileSpec rather than a TileType.
        return createBase(
                spec, polylineConfig, resources, drawMode, isDarkModeEnabled, null);
    }

    /** Creates a new renderer with a specific {@link DrawMode} for the given spec. */
    private OverlayRenderer createBase(
            TileSpec spec,
            PolylineConfig polylineConfig,
            Resources resources,
            DrawMode drawMode,
            boolean isDarkModeEnabled,
            OverlayListener listener) {
        // The source is requested per call from routeProvider with the spec and polyline config;
        // the stored listenerRef field and the caller's drawMode and isDarkModeEnabled then go to
        // createWithDrawMode.
        TileSource source = routeProvider.create(spec, polylineConfig, true);
        return OverlayRenderer.createWithDrawMode(
                renderer,
                dataSource,
                mapData,
                spec,
                polylineConfig,
                resources,
                drawMode,
                settings,
                styleConfig,
                clock,
                viewport,
                source,
                labelManager,
                executorHelper,
                uiExecutor,
                backgroundExecutor,
                listener,
                layerCollection,
                markerSource,
                tileCache,
                options,
                listenerRef, pathStyle, isDarkModeEnabled);
    }

    /**
     * Creates a tiled-data based renderer.
     */
    TiledRenderer createWithLayerId(
            PolylineConfig polylineConfig,
            Resources resources,
            boolean isDarkModeEnabled,
            long layerId,
            boolean supportsOcclusion) {
        // Unlike the spec-based paths, the TileType comes from the travelMode field set at
        // construction, and the source comes from routeProvider.createForType instead of create;
        // the argument list here also starts with dataSource before renderer.
        return OverlayRenderer.createTiled(
                dataSource,
                renderer,
                mapData,
                resources,
                travelMode,
                polylineConfig,
                true,
                styleConfig,
                clock,
                viewport,
                routeProvider.createForType(travelMode, polylineConfig),
                labelManager,
                executorHelper,
                uiExecutor,
                backgroundExecutor,
                featureFlags,
                options,
                layerId,
                pathStyle,
                supportsOcclusion);
    }

    /**
     * Creates a renderer for displaying transit.
     */
    OverlayRenderer createTransit(
            PolylineConfig polylineConfig, Resources resources, boolean isDarkModeEnabled) {
        // The three layer methods share this shape and differ only in the fixed TileType and, for
        // realtime, the OverlayRenderer factory; TRANSIT goes both to createLayerRenderer and to
        // routeProvider.createForType so the renderer and its source agree.
        return OverlayRenderer.createLayerRenderer(
                renderer,
                dataSource,
                mapData,
                TileType.TRANSIT,
                polylineConfig,
                resources,
                styleConfig,
                clock,
                viewport,
                routeProvider.createForType(TileType.TRANSIT, polylineConfig),
                labelManager,
                executorHelper,
                uiExecutor,
                backgroundExecutor,
                featureFlags,
                options,
                pathStyle,
                isDarkModeEnabled);
    }

    /**
     * Creates a renderer for displaying bicycling.
     */
    OverlayRenderer createBicycling(
            PolylineConfig polylineConfig, Resources resources, boolean isDarkModeEnabled) {
        // Identical to createTransit except that BICYCLING_OVERLAY is used for both the renderer
        // and its source.
        return OverlayRenderer.createLayerRenderer(
                renderer,
                dataSource,
                mapData,
                TileType.BICYCLING_OVERLAY,
                polylineConfig,
                resources,
                styleConfig,
                clock,
                viewport,
                routeProvider.createForType(TileType.BICYCLING_OVERLAY, polylineConfig),
                labelManager,
                executorHelper,
                uiExecutor,
                backgroundExecutor,
                featureFlags,
                options,
                pathStyle,
                isDarkModeEnabled);
    }

    /**
     * Creates a renderer for displaying the "Real Time" overlay.
     */
    OverlayRenderer createRealtime(
            PolylineConfig polylineConfig, Resources resources, boolean isDarkModeEnabled) {
        // Uses createRealtimeRenderer rather than createLayerRenderer, with REALTIME as the type
        // for both the renderer and the source; the argument list otherwise matches createTransit.
        return OverlayRenderer.createRealtimeRenderer(
                renderer,
                dataSource,
                mapData,
                TileType.REALTIME,
                polylineConfig,
                resources,
                styleConfig,
                clock,
                viewport,
                routeProvider.createForType(TileType.REALTIME, polylineConfig),
                labelManager,
                executorHelper,
                uiExecutor,
                backgroundExecutor,
                featureFlags,
                options,
                pathStyle,
                isDarkModeEnabled);
    }
}
