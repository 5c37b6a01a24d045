/*
 * Builds one map view ahead of time and keeps it in static state, so a later screen can take it
 * instead of creating its own. startPreload reads a remote mode, clears the init flag and hands
 * off to preloadByMode. preloadByMode posts initPreloadMap to the main thread, either at the front
 * of its queue or at the back. initPreloadMap creates and starts the view once, guarded by the
 * shared flag. releasePreloadMapView detaches the view from its parent and clears both fields, so
 * the next preload builds a fresh view.
 */
package com.didi.rider.flutter.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.flutter.view.RiderMapView;
import com.didi.sdk.logging.Logger;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.google.android.gms.maps.MapsInitializer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MapPreloader {
    private static final Logger logger = LoggerFactory.getLogger("preloadMapView");
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static RiderMapView mapView;

    public static void startPreload(Application application) {
        int mode = ApolloConfig.getMapPreloadMode();
        logger.debug("preloadMapView----mode-" + mode);
        // Clearing the flag lets initPreloadMap build again. The mapView check in preloadByMode
        // still stops a second view while one is held.
        initialized.set(false);
        preloadByMode(application, mode);
    }

    public static void preloadByMode(final Application application, int mode) {
        // Mode 0 turns preloading off. Any value other than 0, 1 or 2 falls through the switch
        // below and also does nothing.
        if (mode == 0) {
            logger.debug("stopMapPreload");
            return;
        }
        // A view that is already held is kept, so repeated calls never build a second one until
        // releasePreloadMapView clears it.
        if (mapView != null) {
            logger.debug("null != sMapView");
            return;
        }
        switch (mode) {
            case 1: // 优先队列
                // Both modes run the work on the main looper. Mode 1 puts it ahead of messages
                // already queued, and mode 2 puts it behind them.
                new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> postPreloadAtFront(application));
                break;
            case 2://常规队列
                new Handler(Looper.getMainLooper()).post(() -> postPreload(application));
                break;
        }
    }

    private static void postPreloadAtFront(final Application application) {
        logger.debug("preload handler postAtFrontOfQueue");
        initPreloadMap(application);
    }

    private static void postPreload(final Application application) {
        logger.debug("preload handler post");
        initPreloadMap(application);
    }

    public static void releasePreloadMapView() {
        if (null == mapView) {
            return;
        }

        ViewParent parent = mapView.getParent();

        Context context = mapView.getContext();
        logger.debug("releasePreloadMapView RiderMapView context: " + context);

        // Only a view built on the Application context and attached to a ViewGroup is detached. In
        // every other case the fields are just reset and the view stays where it is.
        if (context instanceof Application && parent instanceof ViewGroup) {
            logger.debug("releasePreloadMapView preload RiderMapView");
            try {
                ((ViewGroup) parent).removeView(mapView);
            } catch (Exception e) {
                logger.info("releasePreloadMapView", e);
            } finally {
                // The finally block resets the state even when removeView throws, so a failed
                // detach never leaves the old view held.
                resetPreloadState();
            }
        } else {
            resetPreloadState();
        }
    }

    private static void resetPreloadState() {
        mapView = null;
        initialized.set(false);
        logger.debug("releasePreloadMapView 释放地图");
    }

    private static void initPreloadMap(Application application) {
        // The flag stops a second build when both posted tasks run before a release.
        if (initialized.get()) {
            logger.debug("已经初始化过地图呢");
            return;
        }
        long t0 = System.currentTimeMillis();
        try {
            MapsInitializer.initialize(application);
            // The view is built on the Application context, which is the case
            // releasePreloadMapView checks before detaching it.
            mapView = new RiderMapView(application);
            // 设置添加google地图的vendor
            mapView.useGoogleVendor();
            mapView.onCreate();
            // The flag is set only after onCreate returns. If any step throws, the catch drops the
            // half-built view and the flag stays false, so a later call can retry.
            initialized.set(true);
            long t1 = System.currentTimeMillis();
            logger.debug("map init time cost:" + (t1 - t0));
        } catch (Exception e) {
            mapView = null;
            logger.info("preloadMapView", e);
        }
    }

    /**
     * Returns null until a preload has completed, and again after a release.
     */
    public static RiderMapView getPreloadMapView() {
        return mapView;
    }

    /**
     * Exposes the shared flag object itself, so callers can read or change the state that
     * initPreloadMap checks.
     */
    public static AtomicBoolean getInitFlag() {
        return initialized;
    }
}
