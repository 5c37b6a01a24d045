/*
 * Holds rendering dependencies fixed at construction and combines them with per-tile arguments to
 * call GlVectorTile's static factories, returning whatever RenderController they give back.
 * createVectorTileLayer forwards every stored field. createImageTileLayer forwards only
 * renderContext, resources and enabledFlag from the stored state. Both methods are
 * package-private, so callers in this package, such as SyncTilePrepper, supply the tile, view
 * context, layer and TileInfo on each call.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import android.content.res.Resources;

import com.google.android.apps.gmm.renderer.TileLayer;
import com.google.android.libraries.navigation.internal.renderer.RenderController;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.linestyle.ImageTile;
import com.google.android.libraries.navigation.internal.linestyle.ParsedTile;
import com.google.android.libraries.navigation.internal.linestyle.TileFactory;
import com.google.android.libraries.navigation.internal.linestyle.TileFormat;
import com.google.android.libraries.navigation.internal.linestyle.VectorTileData;
import com.google.android.libraries.navigation.internal.metrics.MetricsRegistry;
import com.google.android.libraries.navigation.internal.rendercontext.RenderContext;
import com.google.android.libraries.navigation.internal.rendering.GlVectorTile;
import com.google.android.libraries.navigation.internal.tileinfo.TileInfo;
import com.google.android.libraries.navigation.internal.viewcontext.ViewContext;
import com.google.android.libraries.navigation.internal.viewport.TextureFactory;
import com.google.android.libraries.navigation.internal.viewport.ViewportParams;
import com.google.common.base.Supplier;

/** A factory for creating tile renderers. */
public final class TileRendererFactory {
    private final EventBus2 resourceStore;
    private final MetricsRegistry config;
    private final RenderContext renderContext;
    private final Resources resources;
    private final TileFormat tileFormat;
    private final TextureFactory textureFactory;
    /**
     * Kept as a Supplier and forwarded unevaluated, so this class never reads the flag and its
     * value is not fixed at construction.
     */
    private final Supplier<Boolean> enabledFlag;
    /**
     * Forwarded only on the vector path. It is independent of SyncTilePrepper's indoorTiles flag,
     * which decides whether splitting happens at all.
     */
    private final boolean indoorEnabled;

    public TileRendererFactory(EventBus2 resourceStore, MetricsRegistry config,
                               RenderContext renderContext, Resources resources, TileFormat tileFormat,
                               TextureFactory textureFactory,
                               Supplier<Boolean> enabledFlag, boolean indoorEnabled) {
        this.resourceStore = resourceStore;
        this.config = config;
        this.renderContext = renderContext;
        this.resources = resources;
        this.tileFormat = tileFormat;
        this.textureFactory = textureFactory;
        this.enabledFlag = enabledFlag;
        this.indoorEnabled = indoorEnabled;
    }

    /**
     * data may be a whole tile or one indoor split; SyncTilePrepper passes a null tile for indoor
     * splits. provider is the caller's TileFactory, passed through unchanged.
     */
    final RenderController createVectorTileLayer(VectorTileData data, ParsedTile tile, ViewContext context,
                                                  TileLayer renderer, TileFactory provider, TileInfo tileInfo) {
        return GlVectorTile.createFromVectorTile(
                data,
                tile,
                context,
                renderer,
                resourceStore,
                config,
                renderContext,
                resources,
                tileFormat,
                textureFactory,
                provider,
                enabledFlag,
                indoorEnabled,
                tileInfo);
    }

    final RenderController createImageTileLayer(
            ImageTile tile,
            ViewContext context,
            TileLayer renderer,
            ViewportParams viewportParams,
            TileInfo tileInfo) {
        // The argument order differs from the vector factory: renderContext comes first, and the
        // view context follows resources.
        return GlVectorTile.createFromImageTile(
                renderContext,
                tile,
                renderer,
                resources,
                context,
                viewportParams,
                enabledFlag,
                tileInfo);
    }
}
