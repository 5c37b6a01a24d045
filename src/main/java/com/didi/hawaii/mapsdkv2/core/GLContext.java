package com.didi.hawaii.mapsdkv2.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * What the GL elements share: the host (its Android context), the root view and the elements on
 * the map.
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
    private final RootView rootView = new RootView();
    private final List<GLOverlayView> views = new ArrayList<>();

    public GLContext(Host host) {
        this.host = host;
    }

    public RootView getRootView() {
        return rootView;
    }

    public Host getHost() {
        return host;
    }

    public void addView(GLOverlayView view) {
        synchronized (views) {
            views.add(view);
        }
    }

    public void removeView(GLOverlayView view) {
        synchronized (views) {
            views.remove(view);
        }
    }
}
