/*
 * Serves location requests by combining a Google fused location provider with an optional in-house
 * network-location path and the system's own network and GPS sources. start() builds each source,
 * and stop() releases them and clears the shared state. requestLocation() either waits for one
 * asynchronous network-location result, checked against the fused fix, or answers at once from the
 * newest cached fix. Results and errors pass through deliverLocation and deliverError, which drop
 * them while the strategy is not started. The listener must be set before start(), because start()
 * hands the GPS wrapper whatever listener the field holds at that moment.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didichuxing.bigdata.dp.locsdk.LocationSettingsChecker;
import com.didichuxing.bigdata.dp.locsdk.RawGpsLocation;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.googleflp.FlpLocationListener;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.googleflp.GoogleFlpProvider;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.googleflp.GoogleFlpProviderImpl;
import com.didichuxing.bigdata.dp.locsdk.net.NetUtils;
import com.didichuxing.bigdata.dp.locsdk.trace.data.ETraceSource;
import com.didichuxing.bigdata.dp.locsdk.util.FeatureSwitch;
import com.didichuxing.bigdata.dp.locsdk.util.PermissionUtil;
import com.didichuxing.bigdata.dp.locsdk.util.SdkConfig;
import com.didichuxing.omega.sdk.common.a.d;
import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * 海外版的定位方案：google flp + 自研网络定位
 */
class GlobalLocationStrategy implements LocationStrategy {

    /**
     * Read once when the class loads; both tracking methods check it through FeatureSwitch before
     * sending any event.
     */
    private static final int abTestFlag = SdkConfig.a().r();

    /**
     * Holds the application context rather than the caller's context, so the strategy never keeps
     * a shorter-lived context alive.
     */
    private final Context appContext;

    private GoogleFlpProvider googleFlpProvider;
    private LocationUpdateListener locationListener;
    /**
     * Set only by deliverLocation, and only when the delivered fix came from the fused provider;
     * requestLocation resets it, and the pending network callbacks deliver only while it is still
     * null.
     */
    private DIDILocation finalLocation;
    private boolean nlpEnabled = false;
    private boolean fusionEnabled = false;
    private OSNLPManager osNlpManager;
    private DIDINLPManager nlpManager;
    private DIDINLPFilter nlpFilter;
    private PassiveGPSListener passiveGpsListener;
    private GpsManagerWrapper gpsManager;
    private WifiManagerWrapper wifiManager;
    private String clientKey;
    // 标记服务是否已经启动，防止未启动时回调
    private volatile boolean started = false;

    public GlobalLocationStrategy(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Starts the sources in a fixed order and reads the network-location and fusion switches from
     * SdkConfig anew on every start. The in-house network path and the Wi-Fi wrapper are mutually
     * exclusive. started becomes true last, so results that arrive during setup are discarded.
     */
    @Override
    public void start(String key) {
        clientKey = key;
        startGoogleFlp();
        osNlpManager = OSNLPManager.a();
        osNlpManager.a(appContext);
        osNlpManager.b();
        startGpsManager();
        nlpEnabled= SdkConfig.a().m();
        fusionEnabled = SdkConfig.a().n();
        if (nlpEnabled) {
            nlpManager = new DIDINLPManager(appContext);
            nlpManager.a();
            nlpFilter = new DIDINLPFilter(appContext, true);
            nlpFilter.a();
            passiveGpsListener = new PassiveGPSListener();
            // The same listener instance is passed to the unregister call in stop(), so it is kept
            // in a field.
            GpsManager.a().a(appContext, passiveGpsListener);
        } else if (SdkConfig.a().t()){
            wifiManager = WifiManagerWrapper.b();
            wifiManager.a(appContext);
        }
        GpsManager.a().a(appContext);
        started = true;
    }

    /**
     * Releases each component and nulls its field, so later requests skip it; the null checks make
     * repeated calls harmless. Clearing started makes callbacks still pending from an earlier
     * request drop their results.
     */
    @Override
    public void stop() {
        if (googleFlpProvider != null) {
            googleFlpProvider.b();
            googleFlpProvider = null;
        }

        if (osNlpManager != null) {
            osNlpManager.c();
            osNlpManager = null;
        }

        if (nlpManager != null) {
            nlpManager.b();
            nlpManager = null;
        }

        if (nlpFilter != null) {
            nlpFilter.b();
            nlpFilter = null;
        }

        if (wifiManager != null) {
            wifiManager.a();
            wifiManager = null;
        }

        // Runs before locationListener is cleared, because it unregisters that same listener from
        // the GPS wrapper.
        stopGpsManager();
        if (passiveGpsListener != null) {
            GpsManager.a().b(appContext, passiveGpsListener);
            passiveGpsListener = null;
        }
        locationListener = null;
        finalLocation = null;
        started = false;
    }

    private void startGpsManager() {
        gpsManager = GpsManagerWrapper.a();
        gpsManager.a(appContext);
        gpsManager.a(locationListener);
    }

    private void stopGpsManager() {
        if (gpsManager != null) {
            gpsManager.b(locationListener);
            gpsManager = null;
        }
    }

    /**
     * Builds a bit set: 1 when the network path is ready, 2 when the filter accepts the current
     * fused fix, 4 when fusion is on. Only the value 7 takes the asynchronous path. With flags 3
     * (fusion off), the cached fix is delivered and a failure event with ab_replace 0 is tracked.
     */
    @Override
    public void requestLocation(@NonNull final LocConfessor.RetrieveLocationCallback callback) {
        // 尝试获取flp单次定位到的结果
        final Location googleFlpLocation = googleFlpProvider != null ?
                googleFlpProvider.a() : null;
        // 检查各个开关
        final DIDINLPManager didiNlpManager = nlpManager;
        // Captured locally so the callback keeps using these instances even if stop() nulls the
        // fields while the request is pending.
        final DIDINLPFilter didiNLPFilter = nlpFilter;
        final PassiveGPSListener passiveListener = passiveGpsListener;
        final int nlpFlag = nlpEnabled && didiNlpManager != null && didiNLPFilter != null ? 1 : 0;
        // 网络定位结果可信判定
        final int filterFlag = didiNLPFilter != null && didiNLPFilter.a(googleFlpLocation) ? 1 : 0;
        // 融合
        final boolean fusion = fusionEnabled;
        // Example: network ready, filter rejecting, fusion on gives 1|0|4 = 5, so this request
        // uses the cached path.
        final long strategyFlags = combineFlags(nlpFlag != 0 ? 1L : 0L,
                filterFlag != 0 ? 2L : 0L,
                fusion ? 4L : 0L);

        // 策略
        if (nlpFlag != 0 && filterFlag != 0 && fusion) {
            // Marks the request as unanswered so that exactly one of the callbacks below delivers,
            // unless a fused fix is delivered first.
            finalLocation = null;
            DIDILocation gpsLocation = passiveListener != null ? passiveListener.
                    getLastGpsLocation() : null;
            // Passes the last passive GPS fix to the network manager before the request, but only
            // once one has been recorded.
            if (gpsLocation != null) {
                didiNlpManager.a(gpsLocation);
            }
            didiNlpManager.a(new DIDINLPManager.DIDINLPLocationCallback() {
                // Taken when the callback object is created; trackNlpResult reports the time
                // elapsed since then as "et".
                private final long mStartTick = SystemClock.elapsedRealtime();

                @Override
                public void onDIDINLPLocationSucc(final DIDILocation nlpLocation) {
                    if (finalLocation == null) {
                        // A network fix the filter rejects against the fused fix is not delivered;
                        // the newest cached fix is delivered in its place.
                        if (didiNLPFilter.a(nlpLocation, googleFlpLocation)) {
                            attachStrategyFlags(nlpLocation, strategyFlags);
                            deliverLocation(callback, nlpLocation);
                            trackNlpResult(googleFlpLocation, nlpLocation, 0, true,
                                    mStartTick);
                        }
                        else {
                            deliverCachedLocation(callback, strategyFlags);
                            trackNlpResult(googleFlpLocation, nlpLocation, 0, false,
                                    mStartTick);
                        }
                    }
                }

                @Override
                public void onDIDINLPLocationFail(LocError locError) {
                    if (finalLocation == null) {
                        deliverCachedLocation(callback, strategyFlags);
                        trackNlpResult(googleFlpLocation, null, locError.c(), false, mStartTick);
                    }
                }
            });
            // The answer arrives later through the callback, so the cached fallback below must not
            // run as well.
            return;
        }
        deliverCachedLocation(callback, strategyFlags); // 定位开关未开启时，按照旧逻辑
        if (nlpFlag != 0 && filterFlag != 0) {
            trackNlpFailure();
        }
    }

    /**
     * Chooses the first available fix in priority order: fused, system network, then the two fixes
     * read from the GPS wrapper. Example: with no fused fix but a system network fix, a location
     * tagged nlp is delivered along with the flags. With no fix at all, a classified error is
     * delivered instead.
     */
    private void deliverCachedLocation(@NonNull final LocConfessor.RetrieveLocationCallback callback,
            long strategyFlags) {
        final Location googleFlpLocation = googleFlpProvider != null ?
                googleFlpProvider.a() : null;
        RawGpsLocation nlpLocation = osNlpManager != null ? osNlpManager.d() : null;
        DIDILocation gpsLocation = gpsManager != null ? gpsManager.b() : null;
        DIDILocation gpsPointsLocation = gpsManager != null ? gpsManager.c() : null;
        DIDILocation finalLocation = null;
        if (googleFlpLocation != null) {
            finalLocation = DIDILocation.a(googleFlpLocation,
                    ETraceSource.googleflp,
                    0);
        } else if (nlpLocation != null) {
            finalLocation = DIDILocation.a(nlpLocation, ETraceSource.nlp, 0);
        } else if (gpsLocation != null) {
            finalLocation = gpsLocation;
        } else if (gpsPointsLocation != null) {
            finalLocation = gpsPointsLocation;
        }

        if (finalLocation != null) {
            attachStrategyFlags(finalLocation, strategyFlags);
            deliverLocation(callback, finalLocation);
        } else {
            LocError err = createLocationError();
            err.c();
            deliverError(callback, err.c(),
                    err);
        }
    }

    @Override
    public void setIntervalMs(long intervalMs) {
        // Only the in-house network manager takes the interval, so this has no effect while that
        // path is disabled.
        if (nlpManager != null) {
            nlpManager.a(intervalMs);
        }
    }

    @Override
    public void setWarmupMs(long warmupMs) {
    }

    @Override
    public void setLocationListener(LocationUpdateListener listener) {
        // The fused listener reads this field on each update, so a later change applies to fused
        // updates but not to the GPS wrapper registration made in start().
        this.locationListener = listener;
    }

    @Override
    public void dumpState(StringBuilder sb) {
    }

    /**
     * Each fused update is converted, stored, and forwarded with 0L; updates are dropped while no
     * listener is set.
     */
    private void startGoogleFlp() {
        googleFlpProvider = new GoogleFlpProviderImpl(appContext);
        googleFlpProvider.a(new FlpLocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (locationListener != null) {
                    DIDILocation didiLocation = DIDILocation.a(location,
                            ETraceSource.googleflp,
                            0);
                    LocationStore.a(didiLocation);
                    locationListener.onLocationUpdate(didiLocation, 0L);
                }
            }
        });
        googleFlpProvider.a(1000L);
    }

    /**
     * Stores every delivered fix before calling back. A fused fix is also recorded in
     * finalLocation, so any pending network callback of the same request skips delivery.
     */
    private void deliverLocation(@NonNull
            final LocConfessor.RetrieveLocationCallback callback, DIDILocation location) {
        if (!started) {
            return;
        }
        LocationStore.a(location);
        callback.onLocationChanged(location);
        if (TextUtils.equals(location.n(),
                ETraceSource.googleflp.toString())) {
            finalLocation = location;
            if (nlpManager != null) {
                nlpManager.c();
            }
        }
    }

    private void deliverError(
            @NonNull final LocConfessor.RetrieveLocationCallback callback,
            final int errorCode, final LocError locError) {
        if (!started) {
            return;
        }
        callback.onLocationError(errorCode, locError);
    }

    /**
     * Checks in order: a missing permission or disabled location settings gives 101, no network
     * gives 301, and anything else gives 1000. Each code comes with a user-facing message.
     */
    private LocError createLocationError() {
        LocError locError = new LocError();
        if (!PermissionUtil.c(appContext)
                || !LocationSettingsChecker.a(appContext).c()) {
            locError.a(101);
            locError.d("无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。");
        } else if (!NetUtils.b(appContext)) {
            locError.a(301);
            locError.d("网络连接错误，请检查网络。");
        } else {
            locError.a(1000);
            locError.d("其他原因引起的定位失败。");
        }
        return locError;
    }

    /**
     * Records requests where the network path and the filter were both ready but fusion was off,
     * marked ab_replace 0.
     */
    private void trackNlpFailure() {
        if (FeatureSwitch.a(abTestFlag)) {
            d event = new d("locsdk_global_didinlp_result");
            event.a("ab_replace", 0);
            event.h();
            OmegaSDK.trackEvent(event);
        }
    }

    /**
     * Records the outcome of the asynchronous path with ab_replace 1. provider is the string
     * "null" when the request failed with no fix.
     */
    private void trackNlpResult(Location googleFlpLocation,
            DIDILocation nlpLocation,
            int errCode,
            boolean deliver,
            long startSystemClock) {
        if (FeatureSwitch.a(abTestFlag)) {
            d event = new d("locsdk_global_didinlp_result");
            event.a("ab_replace", 1);
            event.a("err_code", errCode);
            event.a("notify", deliver ? 1 : 0);
            event.a("provider", nlpLocation != null ? nlpLocation.f() : "null");
            event.a("has_googleflp", googleFlpLocation != null ? "1" : "0");
            event.a("et", SystemClock.elapsedRealtime() - startSystemClock);
            event.h();
            OmegaSDK.trackEvent(event);
        }
    }

    /**
     * Keeps only the newest raw GPS fix. The field is volatile so that a fix written from the GPS
     * callback is visible to requestLocation on another thread.
     */
    private class PassiveGPSListener implements GpsManager.GPSListener {

        private volatile RawGpsLocation mLastGpsLocation;

        @Override
        public void onLocationChanged(RawGpsLocation location) {
            mLastGpsLocation = location;
        }

        /**
         * Converts on every call, so the result always reflects the latest stored fix.
         */
        DIDILocation getLastGpsLocation() {
            return DIDILocation.a(mLastGpsLocation,
                    ETraceSource.gps,
                    PermissionUtil.c());
        }
    }

    /**
     * Bitwise OR of all arguments; with no arguments it returns 0. Example: 1, 0, 4 gives 5.
     */
    private static long combineFlags(long... flags) {
        long v = 0;
        if (flags != null && flags.length > 0) {
            for (long flag : flags) {
                v |= flag;
            }
        }
        return v;
    }

    /**
     * Does nothing when there is no location or when q() returns null; otherwise the flags are
     * written under the strategy-flags extra key.
     */
    private static void attachStrategyFlags(DIDILocation location, long flags) {
        if (location == null || location.q() == null) {
            return;
        }
        location.q().putLong("com.didichuxing.bigdata.dp.locsdk.EXTRA_KEY_STRATEGY_FLAGS", flags);
    }

}
