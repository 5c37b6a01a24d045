/*
 * Bundles the pieces every GL element is built with: the host, a root view made here with one
 * GLLocator, and the map view. Elements reach the engine through addView and removeView, which
 * pass straight to the map view.
 */
package com.didi.hawaii.mapsdkv2.core;

import android.content.Context;

/**
 * What the GL elements share: the host (its Android context), the root view and the GL map view
 * that takes the elements to the engine.
 */
public class GLContext {

    /** The view that hosts the GL map. */
    public interface Host {
        Context getContext();

        /** What uploads the textures of the map's elements. */
        Object getTextureOwner();
    }

    /** The map's root view: it holds the own-position icon. */
    public static class RootView {
        private final GLLocator locator = new GLLocator();

        public GLLocator getLocator() {
            return locator;
        }
    }

    private final Host host;
    /**
     * Created per context, so each context has its own own-position icon.
     */
    private final RootView rootView = new RootView();
    private final GLBaseMapView mapView;

    public GLContext(Host host, GLBaseMapView mapView) {
        this.host = host;
        this.mapView = mapView;
    }

    public RootView getRootView() {
        return rootView;
    }

    public Host getHost() {
        return host;
    }

    public GLBaseMapView getMapView() {
        return mapView;
    }

    /**
     * Hands the element to the map view as is; nothing is recorded here.
     */
    public void addView(GLOverlayView view) {
        mapView.addOverlay(view);
    }

    public void removeView(GLOverlayView view) {
        mapView.removeOverlay(view);
    }
}
