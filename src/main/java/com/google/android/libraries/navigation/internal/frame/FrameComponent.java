/*
 * Builds the map frame services from the app component and hands them out through the interface
 * getters. The constructor creates renderer, modelFactory, executorHelper, diskCache and registry
 * eagerly, so each of their getters returns the same instance on every call. Values that need the
 * Android context or settings are wrapped in Suppliers.memoize instead. They are computed on the
 * first get() and cached after that, and this includes the zoom level mapper store behind af().
 * aa() is the exception: it builds a fresh RegionNameSource lambda on each call.
 */
package com.google.android.libraries.navigation.internal.frame;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import com.google.android.apps.gmm.map.api.model.aw;
import com.google.android.apps.gmm.map.api.model.ax;
import com.google.android.apps.gmm.map.internal.store.diskcache.i;
import com.google.android.libraries.navigation.internal.proto.ht;
import com.google.android.libraries.navigation.internal.tiles.f;
import com.google.android.libraries.navigation.internal.linestyle.ZoomLevelMapperSource;
import com.google.android.libraries.navigation.internal.tilestore.RegionNameSource;
import com.google.android.libraries.navigation.internal.tilestore.TileDiskCacheSettings;
import com.google.android.libraries.navigation.internal.gi.b;
import com.google.android.libraries.navigation.internal.ma.c;
import com.google.android.libraries.navigation.internal.ma.g;
import com.google.common.base.Suppliers;
import com.google.common.base.Supplier;

public final class FrameComponent implements com.google.android.libraries.navigation.internal.ek.a_2 {
    private final com.google.android.libraries.navigation.internal.ej.a_2 appComponent;
    private final TileDiskCacheSettings cacheParameters;
    /**
     * Per-app heap limit in megabytes, looked up once on the first get() and then cached.
     */
    private final Supplier<Integer> memoryClass;
    private final b renderer;
    private final ax modelFactory;
    private final com.google.android.libraries.navigation.internal.gx.b executorHelper;
    private final com.google.android.libraries.navigation.internal.fq.b diskCache;
    private final com.google.android.libraries.navigation.internal.gw.b registry;
    private final Supplier<ZoomLevelMapperSource> storeSupplier;
    private final f storeWrapper;
    private final Supplier<Boolean> largeScreen;
    private final Supplier<Boolean> flagEnabled;

    public FrameComponent(com.google.android.libraries.navigation.internal.ej.a_2 appComponent) {
        // This is assigned first because every later step reads appComponent, including the aa()
        // call passed to the disk cache store.
        this.appComponent = appComponent;
        cacheParameters = new DiskCacheParameters(appComponent);
        memoryClass = Suppliers.memoize(this::getMemoryClass);
        // Resolved once on the first get(). It is true when c.a accepts the context and the
        // settings' s message has b set; when s is null, the default ht.a_2.f is read instead.
        // Otherwise it falls back to O().a.aV.
        Supplier<Boolean> highQualityEnabled = Suppliers.memoize(() -> {
            if (c.a(appComponent.e())) {
                ht settings = appComponent.U();
                if ((settings.s == null ? ht.a_2.f : settings.s).b) {
                    return true;
                }
            }
            return appComponent.O().a.aV;
        });
        com.google.android.libraries.navigation.internal.ly.d display = appComponent.J();
        com.google.android.libraries.navigation.internal.ss.b executors = appComponent.m();
        com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord metrics = appComponent.E();
        com.google.android.libraries.navigation.internal.ly.e metricsWrapper =
                new com.google.android.libraries.navigation.internal.ly.e(metrics);
        // The renderer receives the supplier itself rather than its value, so no settings are read
        // during construction.
        renderer = new b(display, executors, metricsWrapper, highQualityEnabled);
        modelFactory = new aw(appComponent::F);
        executorHelper = new com.google.android.libraries.navigation.internal.gx.b(appComponent.v());
        Context context = appComponent.e();
        com.google.android.libraries.navigation.internal.ss.b cacheExecutors = appComponent.m();
        com.google.android.libraries.navigation.internal.mj.a_2 metricsSupplier =
                com.google.android.libraries.navigation.internal.mj.a_2.a(appComponent::E);
        // Calling aa() here is fine mid-constructor because it only captures appComponent. c()
        // runs on the store before it is published through Y().
        i diskCacheStore = new i(context, cacheParameters, modelFactory, cacheExecutors, executorHelper,
                metricsSupplier, appComponent.v(), aa());
        diskCacheStore.c();
        diskCache = diskCacheStore;
        registry = new com.google.android.libraries.navigation.internal.gw.b();
        // Built lazily, and a() runs exactly once before the first caller receives it. After that,
        // every get() returns that same prepared instance, whether it comes from af() or from the
        // supplier handed to storeWrapper.
        storeSupplier = Suppliers.memoize(() -> {
            ZoomLevelMapperSource store = new ZoomLevelMapperSource(appComponent::F, appComponent.U().H);
            store.a();
            return store;
        });
        storeWrapper = new f(storeSupplier);
        // Memoized, so the screen size is judged once; a later display or configuration change
        // does not alter the cached answer.
        largeScreen = Suppliers.memoize(() -> isLargeScreen(appComponent.e()));
        flagEnabled = Suppliers.memoize(this::isFlagEnabled);
    }

    final boolean isFlagEnabled() {
        return appComponent.U().C;
    }

    final int getMemoryClass() {
        // "activity" is the Context.ACTIVITY_SERVICE name. getMemoryClass reports megabytes.
        return ((ActivityManager) appComponent.e().getSystemService("activity")).getMemoryClass();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.fq.b Y() {
        return diskCache;
    }

    @Override
    public final b Z() {
        return renderer;
    }

    @Override
    public final RegionNameSource aa() {
        // Returns a new lambda on every call, and H().a() is evaluated on each lookup, not
        // captured when the lambda is made.
        return () -> appComponent.H().a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.gx.b ab() {
        return executorHelper;
    }

    @Override
    public final f ac() {
        return storeWrapper;
    }

    @Override
    public final ax ad() {
        return modelFactory;
    }

    @Override
    public final com.google.android.libraries.navigation.internal.gw.b ae() {
        return registry;
    }

    @Override
    public final ZoomLevelMapperSource af() {
        return storeSupplier.get();
    }

    @Override
    public final Supplier<Boolean> ag() {
        return largeScreen;
    }

    @Override
    public final Supplier<Boolean> ah() {
        return flagEnabled;
    }

    @Override
    public final Supplier<Integer> ai() {
        return memoryClass;
    }

    // A screen counts as large when its diagonal is at least 7 inches. The reported
    // xdpi/ydpi are only trusted when they are within 25% of densityDpi.
    private static boolean isLargeScreen(Context context) {
        // When g.a(context) returns true, it decides the result and the density math is skipped.
        if (g.a(context)) {
            return true;
        }
        // The variable named xdpi first holds densityDpi as the reference value. If either
        // physical dpi differs from it by more than 25%, both axes use densityDpi.
        float xdpi = context.getResources().getDisplayMetrics().densityDpi;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float ydpi;
        if (!(Math.abs(displayMetrics.xdpi - xdpi) / xdpi > 0.25) && !(Math.abs(displayMetrics.ydpi - xdpi) / xdpi > 0.25)) {
            xdpi = displayMetrics.xdpi;
            ydpi = displayMetrics.ydpi;
        } else {
            ydpi = xdpi;
        }
        // Example: a 1200x1920 screen with densityDpi 240 and xdpi=ydpi=224 passes the check
        // (16/240 ≈ 0.07). That gives 5.36 and 8.57 inches, and 28.7 + 73.5 ≈ 102 ≥ 49, so it
        // counts as large. For a 1080x1920 screen with densityDpi 480 and a reported xdpi of 100,
        // 380/480 > 0.25, so both axes use 480: 2.25² + 4² ≈ 21 < 49.
        float widthInches = displayMetrics.widthPixels / xdpi;
        float heightInches = displayMetrics.heightPixels / ydpi;
        // 49 is 7 squared; comparing squared lengths avoids a square root.
        return widthInches * widthInches + heightInches * heightInches >= 49.0F;
    }
}
