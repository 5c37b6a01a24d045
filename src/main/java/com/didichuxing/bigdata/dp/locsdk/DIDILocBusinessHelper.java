/*
 * Forwards location-helper calls to an implementation found by reflection. init asks
 * ReflectionLoader to call a static getInstance on a named delegate class, stores the result, and
 * then initializes it. Every other method reads the delegate through a synchronized getter. When
 * no delegate has been loaded, each method returns an empty list or null instead of failing. Calls
 * made before init therefore behave as if no delegate exists, and the singleton itself is created
 * lazily through a holder class.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位sdk业务helper层，仅仅起到转发代理的作用
 */
public class DIDILocBusinessHelper implements DIDILocBusinessHelper2 {
    /**
     * Null until a lookup succeeds; it is written and read only inside the synchronized
     * initDelegate and getDelegate.
     */
    private DIDILocBusinessHelper2 delegate;

    private DIDILocBusinessHelper() {
    }

    private static class SingletonHolder {
        static final DIDILocBusinessHelper INSTANCE = new DIDILocBusinessHelper();
    }

    public static DIDILocBusinessHelper getInstance() {
        return DIDILocBusinessHelper.SingletonHolder.INSTANCE;
    }

    private synchronized void initDelegate(@NonNull Context context) {
        try {
            // If the class is missing or the call throws, the exception is only logged and the
            // field keeps its previous value.
            delegate = (DIDILocBusinessHelper2) ReflectionLoader
                    .invokeStatic("com.didichuxing.bigdata.dp.locsdk.impl.DIDILocBusinessHelperDelegate",
                            "getInstance", null, null);
        } catch (Exception e) {
            DLog.d("initDefaultImpl locsdk-common DIDILocBusinessHelperImpl exception " + e.toString());
        }
    }

    private synchronized DIDILocBusinessHelper2 getDelegate() {
        return delegate;
    }

    @Override
    public void init(Context context) {
        // The lookup runs on every init call, so a second init replaces the delegate before
        // initializing it.
        initDelegate(context);
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            delegate.init(context);
        }

    }

    @Override
    public void destroy() {
        // Each method copies the field into a local once, so the null check and the call use the
        // same reference even if init runs concurrently.
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public List<DIDILocation> getRecentGPSLocations(int num) {
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            return delegate.getRecentGPSLocations(num);
        }
        // With no delegate this returns a new, empty, non-null list; the other list methods fall
        // back the same way.
        return new ArrayList<>();
    }

    @Override
    public List<DIDILocation> getRecentLocations(int num) {
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            return delegate.getRecentLocations(num);
        }
        return new ArrayList<>();
    }

    @Override
    @Deprecated
    public List<DIDILocation> getRecentEffectiveLocations(int num) {
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            return delegate.getRecentEffectiveLocations(num);
        }
        return new ArrayList<>();
    }

    @Override
    public List<LocDataDef.LocWifiInfo> getCurrentWifiList() {
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            return delegate.getCurrentWifiList();
        }
        return new ArrayList<>();
    }

    @Override
    public LocDataDef.LocCellInfo getCurrentCellInfo() {
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            return delegate.getCurrentCellInfo();
        }
        // Without a delegate there is no cell data, and null is returned.
        return null;
    }

    @Override
    public DIDILocation getNewestGeneratedLoc(int expectAccuracy) {
        DIDILocBusinessHelper2 delegate = getDelegate();
        if (delegate != null) {
            return delegate.getNewestGeneratedLoc(expectAccuracy);
        }
        return null;
    }
}
