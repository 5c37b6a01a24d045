/*
 * Builds the client-area pieces for ClientArea: a renderer whose render pass follows the style's
 * positioning mode, a fresh RenderCanvas, and ClientAreaOverlay instances. The dependencies given
 * to the constructor are kept and passed unchanged to every overlay it creates, so all overlays
 * from one factory share the same engine, renderer, camera config, layerProvider and viewport
 * source.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import android.content.Context;

import com.google.android.apps.gmm.map.api.model.CameraUpdater;
import com.google.android.apps.gmm.renderer.ClientAreaPasses;
import com.google.android.apps.gmm.renderer.PassProvider;
import com.google.android.apps.gmm.renderer.RenderCanvas;
import com.google.android.apps.gmm.renderer.RenderPasses;
import com.google.android.apps.gmm.renderer.TileLayer;
import com.google.android.libraries.navigation.internal.events.EventBus2;
import com.google.android.libraries.navigation.internal.layers.LayerSource;
import com.google.android.libraries.navigation.internal.linestyle.ClientAreaOptions;
import com.google.android.libraries.navigation.internal.linestyle.ClientAreaStyle;
import com.google.android.libraries.navigation.internal.mapapi.CameraConfig;
import com.google.android.libraries.navigation.internal.mapview.MapObject;
import com.google.android.libraries.navigation.internal.overlay.Overlay;
import com.google.android.libraries.navigation.internal.overlay.OverlayProperties;
import com.google.android.libraries.navigation.internal.protos.DebugInfo;

/**
 * Creates client area renderers, canvases and overlays.
 */
final class ControllerFactory implements ClientArea.ClientAreaFactory {
    private final MapEngine mapEngine;
    private final CameraConfig cameraConfig;
    private final EventBus2 layerProvider;
    private final MapObject viewportSource;
    private final Context context;

    private final TileLayer renderer;

    ControllerFactory(
            MapEngine mapEngine,
            TileLayer renderer,
            CameraConfig cameraConfig,
            EventBus2 layerProvider,
            MapObject viewportSource,
            Context context) {
        this.mapEngine = mapEngine;
        this.renderer = renderer;
        this.cameraConfig = cameraConfig;
        this.layerProvider = layerProvider;
        this.viewportSource = viewportSource;
        this.context = context;
    }

    @Override
    public ClientArea.ClientAreaRenderer createClientArea(
            ClientArea clientArea, ClientAreaStyle style) {
        // A null style is treated as PositioningMode.DEFAULT, so callers need not supply a style.
        ClientAreaOptions.PositioningMode positioningMode =
                style != null ? style.positioningMode : ClientAreaOptions.PositioningMode.DEFAULT;
        PassProvider drawOrder;
        // The switch keys on the enum ordinal rather than the constants, so reordering or
        // inserting PositioningMode values changes which pass is chosen; ordinal 1 maps to above
        // labels, 2 to above labels and callouts, and any other ordinal to the default
        // client-injected draw order.
        switch (positioningMode.ordinal()) {
            case 1:
                drawOrder = ClientAreaPasses.CLIENT_INJECTED_AREAS_ABOVE_LABELS;
                break;
            case 2:
                drawOrder = ClientAreaPasses.CLIENT_INJECTED_AREAS_ABOVE_LABELS_AND_CALLOUTS;
                break;
            default:
                drawOrder = RenderPasses.CLIENT_INJECTED_DRAW_ORDER;
                break;
        }

        return new ClientArea.ClientAreaRenderer(clientArea, drawOrder);
    }

    @Override
    public RenderCanvas createCanvas() {
        // Each call returns a new canvas; nothing is cached here.
        return new RenderCanvas();
    }

    @Override
    public Overlay createOverlay(
            OverlayProperties props, LayerSource layerSource,
                                 CameraUpdater cameraUpdater,
                                 DebugInfo debugInfo) {
        // The engine is passed twice, as itself and as its core field, and display density is read
        // from the context's resources at the moment of creation, so a density change affects only
        // overlays created afterwards.
        return new ClientAreaOverlay(mapEngine, mapEngine.core, renderer, cameraConfig,
                layerProvider, viewportSource,
                context.getResources().getDisplayMetrics().density, debugInfo,
                props, layerSource, cameraUpdater);
    }
}
