/*
 * Turns vector tiles and image tiles into render controllers on the calling thread and reports
 * each outcome through a TileCallback. prepVectorTile may first split per-building indoor data off
 * a base tile. It then rejects tiles whose fingerprint zoom is above 21. After that it asks the
 * shared TileRendererFactory for one controller for the base data and one for each indoor split.
 * prepImageTile builds a single controller. Both methods time their work with the injected Clock
 * and wrap it in a Tracer section.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.apps.gmm.map.api.model.BuildingId;
import com.google.android.apps.gmm.map.api.model.TileType;
import com.google.android.apps.gmm.renderer.TileLayer;
import com.google.android.libraries.navigation.internal.renderer.RenderController;
import com.google.android.libraries.navigation.internal.linestyle.ImageTile;
import com.google.android.libraries.navigation.internal.linestyle.IndoorTileSplitter;
import com.google.android.libraries.navigation.internal.linestyle.ParsedTile;
import com.google.android.libraries.navigation.internal.linestyle.TileFactory;
import com.google.android.libraries.navigation.internal.linestyle.VectorTileData;
import com.google.android.libraries.navigation.internal.logging.LogUtil2;
import com.google.android.libraries.navigation.internal.tileids.TileFingerprintIds;
import com.google.android.libraries.navigation.internal.tileinfo.TileInfo;
import com.google.android.libraries.navigation.internal.tileproto.fingerprint.FingerprintingProto;
import com.google.android.libraries.navigation.internal.tileproto.vector.VectorTileProto;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.tracing.Tracer;
import com.google.android.libraries.navigation.internal.viewcontext.ViewContext;
import com.google.android.libraries.navigation.internal.viewport.ViewportParams;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An implementation of TilePrepper that does the processing on the caller's thread, using the
 * supplied TileRendererFactory.
 */
public class SyncTilePrepper implements TilePrepper {
    private static final com.google.android.libraries.navigation.internal.za.d LOGGER =
            com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/gj/e");

    /**
     * Layer handed to every controller the factory creates, on both the vector and the image path.
     */
    private final TileLayer renderer;
    private final TileRendererFactory layerFactory;
    private final Clock clock;
    private final TileFactory tileFactory;
    /**
     * When true, BASE tiles at zoom 14 or deeper are split into per-building indoor tiles before
     * rendering. The factory's own indoor flag is a separate setting.
     */
    private final boolean indoorTiles;
    private final TileInfo tileInfo;

    public SyncTilePrepper(TileLayer renderer, TileRendererFactory layerFactory,
                          Clock clock,
                          TileFactory tileFactory, boolean indoorTiles,
                          TileInfo tileInfo) {
        this.renderer = renderer;
        this.layerFactory = layerFactory;
        this.clock = clock;
        this.tileFactory = tileFactory;
        this.indoorTiles = indoorTiles;
        this.tileInfo = tileInfo;
    }

    @Override
    public void prepVectorTile(
            VectorTileData data,
            ParsedTile tile,
            ViewContext context,
            boolean isLive,
            TileCallback callback) {
        // Starts as the full input, so when no split happens the base controller is built from the
        // unmodified data.
        VectorTileData finalData = data;
        try {
            Tracer.beginSection("SyncTilePrepper.prepVectorTile");
            long startTime = clock.now();
            // Indoor list kept when splitting is skipped or finds no buildings; it is replaced
            // only when the split map has entries.
            List<VectorTileData> indoorData = dw.g();
            // Splitting applies only to BASE tiles with zoom of at least 14. A base tile at zoom
            // 13 keeps all its data in finalData and gets no indoor controllers.
            if (this.indoorTiles && (data.tileType.equals(TileType.BASE)) && (data.coords.zoom) >= 14) {
                Map<BuildingId, VectorTileData> indoorDataMap = new HashMap<>();
                // split fills indoorDataMap keyed by BuildingId and returns the data used for the
                // base controller. Each map value later gets its own controller.
                finalData = IndoorTileSplitter.split(data, indoorDataMap);
                if (!indoorDataMap.isEmpty()) {
                    // The map's values are copied into a new ArrayList that the indoor loop below
                    // iterates.
                    indoorData = new ArrayList<>();
                    indoorData.addAll(indoorDataMap.values());
                }
            }

            // Reads the original data, not finalData. The zoom is read only when three nested bits
            // are all set: bit 0 of the tile proto, bit 4 (0x10) of fingerprinting, and bit 0 of
            // tileFingerprintIds. If any level is absent, exceedsMaxZoom stays false.
            boolean hasFingerprinting = (data.getProto().bitField0_ & 1) != 0;
            boolean exceedsMaxZoom = false;
            if (hasFingerprinting) {
                VectorTileProto vectorTile = data.getProto();
                // A null sub-message falls back to its DEFAULT_INSTANCE, so the bit test never
                // dereferences null. The same lookup is repeated for each nested level below.
                FingerprintingProto fingerprintingProtoEntry =
                        vectorTile.fingerprinting == null ? FingerprintingProto.DEFAULT_INSTANCE : vectorTile.fingerprinting;

                boolean hasTileFingerprintIds = (fingerprintingProtoEntry.bitField0_ & 0x10) != 0;
                if (hasTileFingerprintIds) {
                    VectorTileProto vectorTile2 = data.getProto();
                    FingerprintingProto fingerprintingProtoEntry2 =
                            vectorTile2.fingerprinting == null ? FingerprintingProto.DEFAULT_INSTANCE : vectorTile2.fingerprinting;

                    boolean hasTileZoom = ((fingerprintingProtoEntry2.tileFingerprintIds == null
                            ? TileFingerprintIds.DEFAULT_INSTANCE
                            : fingerprintingProtoEntry2.tileFingerprintIds).bitField0_
                            & 1) != 0;
                    if (hasTileZoom) {
                        VectorTileProto vectorTile3 = data.getProto();
                        FingerprintingProto fingerprintingProtoEntry3 =
                                vectorTile3.fingerprinting == null
                                        ? FingerprintingProto.DEFAULT_INSTANCE
                                        : vectorTile3.fingerprinting;

                        int tileZoom = (fingerprintingProtoEntry3.tileFingerprintIds == null
                                ? TileFingerprintIds.DEFAULT_INSTANCE
                                : fingerprintingProtoEntry3.tileFingerprintIds).zoom;
                        // The comparison is strictly greater: a fingerprint zoom of 21 passes and
                        // 22 is rejected.
                        exceedsMaxZoom = tileZoom > 21;
                    }
                }
            }

            // Rejection happens before any controller is built. Returning from inside try still
            // runs the finally block that closes the trace section.
            if (exceedsMaxZoom) {
                callback.onTileError("tile zoom greater than maximum zoom");
                return;
            }

            RenderController vectorRenderController =
                    layerFactory.createVectorTileLayer(
                            finalData, tile, context, renderer, tileFactory, tileInfo);
            // A null controller is reported as an error instead of being handed to onTileReady.
            if (vectorRenderController == null) {
                callback.onTileError("createFromVectorTile failed");
                return;
            }
            List<RenderController> indoorRenderControllers = new ArrayList<>();
            // The first indoor tile whose controller comes back null aborts the whole tile with an
            // error, and the base controller already built is not delivered. Indoor tiles are
            // built with a null ParsedTile.
            for (VectorTileData head : indoorData) {
                RenderController indoorRenderController =
                        layerFactory.createVectorTileLayer(
                                head, null, context, renderer, tileFactory, tileInfo);
                if (indoorRenderController != null) {
                    indoorRenderControllers.add(indoorRenderController);
                } else {
                    callback.onTileError("createFromVectorTile failed for indoor tiles");
                    return;
                }
            }
            // Elapsed time is the difference of two Clock readings, in whatever unit now() uses.
            // It covers the split, the zoom check and all controller creation.
            callback.onTileReady(
                    vectorRenderController,
                    indoorRenderControllers,
                    clock.now() - startTime);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are caught. The builder is presized to the exception's string
            // length plus 34, which is the prefix's length, and the exception is logged after the
            // callback is told.
            callback.onTileError(
                    new StringBuilder(
                            String.valueOf(e).length() + 34)
                            .append("Runtime exception processing tile ")
                            .append(e)
                            .toString());
            LogUtil2.log(LOGGER, e);
        } finally {
            Tracer.endSection("SyncTilePrepper.prepVectorTile");
        }
    }

    @Override
    public final void prepImageTile(
            ImageTile tile,
            ViewContext context,
            ViewportParams viewportParams,
            TileCallback callback) {
        try {
            Tracer.beginSection("SyncTilePrepper.prepImageTile");
            long startTime = clock.now();
            // The factory's result goes straight to onTileReady. Image tiles get no indoor split,
            // so the indoor argument is dw.g(), the same default as the vector path.
            RenderController rc =
                    layerFactory.createImageTileLayer(
                            tile, context, renderer, viewportParams, tileInfo);
            callback.onTileReady(rc, dw.g(), clock.now() - startTime);
            // With no finally block, the trace section is closed separately on the success path
            // here and on the exception path below.
            Tracer.endSection("SyncTilePrepper.prepImageTile");
        } catch (RuntimeException e) {
            // The builder capacity is the exception's string length plus 24, which is the prefix's
            // length.
            callback.onTileError(
                    new StringBuilder(String.valueOf(e).length() + 24)
                            .append("exception prepping tile ")
                            .append(e)
                            .toString());

            Tracer.endSection("SyncTilePrepper.prepImageTile");
            LogUtil2.log(LOGGER, e);
        }
    }
}
