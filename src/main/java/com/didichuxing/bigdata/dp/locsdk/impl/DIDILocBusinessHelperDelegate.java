/*
 * Holds one process-wide delegate that forwards every location-history and radio query to a helper
 * implementation. The helper is attached only when init is called. Before that, the getter returns
 * null, and each query falls back to an empty list or null instead of throwing. The helper
 * reference is written and read under the delegate's own monitor, so callers on other threads see
 * the assignment made by init.
 */
package com.didichuxing.bigdata.dp.locsdk.impl;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.DIDILocBusinessHelperImpl;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper2;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DIDILocBusinessHelperDelegate implements DIDILocBusinessHelper2 {
    /**
     * Stays null until init runs, and destroy does not reset it, so a later query after destroy is
     * still forwarded to the same helper.
     */
    private DIDILocBusinessHelper2 mImpl;

    /**
     * The holder class is initialized by the JVM only on the first getInstance call, which makes
     * creation lazy and thread-safe without explicit locking.
     */
    private static final class SingletonHolder {
        static final DIDILocBusinessHelperDelegate INSTANCE = new DIDILocBusinessHelperDelegate();
    }

    private DIDILocBusinessHelperDelegate() {
    }

    public static DIDILocBusinessHelperDelegate getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Synchronized on the delegate instance, the same monitor as getDefaultImpl, so the write here
     * is visible to readers on any thread.
     */
    private synchronized void initDefaultImpl(@NonNull Context context) {
        mImpl = DIDILocBusinessHelperImpl.getInstance();
    }


    private synchronized DIDILocBusinessHelper2 getDefaultImpl() {
        return mImpl;
    }


    @Override
    public void init(Context context) {
        // The helper must be attached before it can be looked up, so this order cannot be swapped.
        initDefaultImpl(context);
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            impl.init(context);
        }
    }

    @Override
    public void destroy() {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            impl.destroy();
        }
    }

    @Override
    public List<DIDILocation> getRecentGPSLocations(int seconds) {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            return impl.getRecentGPSLocations(seconds);
        }
        // A fresh mutable list is returned on each call, so a caller may add to it without
        // affecting later calls.
        return new ArrayList<>();
    }

    @Override
    public List<DIDILocation> getRecentLocations(int seconds) {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            return impl.getRecentLocations(seconds);
        }
        return new ArrayList<>();
    }

    @Deprecated
    @Override
    public List<DIDILocation> getRecentEffectiveLocations(int seconds) {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            return impl.getRecentEffectiveLocations(seconds);
        }
        return new ArrayList<>();
    }

    @Override
    public List<LocDataDef.LocWifiInfo> getCurrentWifiList() {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            return impl.getCurrentWifiList();
        }
        return new ArrayList<>();
    }

    @Override
    public LocDataDef.LocCellInfo getCurrentCellInfo() {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            return impl.getCurrentCellInfo();
        }
        // Unlike the list queries, the single-value queries return null when no helper is
        // attached, so callers must check for it.
        return null;
    }

    @Override
    public DIDILocation getNewestGeneratedLoc(int seconds) {
        DIDILocBusinessHelper2 impl = getDefaultImpl();
        if (impl != null) {
            return impl.getNewestGeneratedLoc(seconds);
        }
        return null;
    }
}
