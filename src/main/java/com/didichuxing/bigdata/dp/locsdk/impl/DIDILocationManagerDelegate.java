/*
 * Exposes one process-wide location manager that passes each public call straight to a shared
 * implementation. getInstance creates the delegate once, using double-checked locking. On every
 * call it also rebinds the implementation from the application context, so the implementation is
 * in place before any forwarded method runs. A few calls log their argument or result through DLog
 * before or after forwarding. No forwarded call checks for a missing implementation, so the
 * delegate should only be used through the reference getInstance returns.
 */
package com.didichuxing.bigdata.dp.locsdk.impl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.didichuxing.bigdata.dp.locsdk.Config;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.DLog;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationOnceCallback;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.DIDILocationManagerImpl;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

import java.io.File;
import java.util.List;

@Keep
public class DIDILocationManagerDelegate implements DIDILocationManager {
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * object once another thread has published it.
     */
    private static volatile DIDILocationManagerDelegate sLocationManager;
    /**
     * Shared by all callers and replaced on every getInstance call, always from an application
     * context rather than the caller's context.
     */
    private static DIDILocationManager sLocationManagerImpl;

    /**
     * Static synchronized methods lock the class object, the same lock the creation block in
     * getInstance takes, so the reassignment and the reads are serialized together.
     */
    private synchronized static void initDefaultImpl(@NonNull Context context) {
        sLocationManagerImpl = DIDILocationManagerImpl.getInstance(context);
    }

    private synchronized static DIDILocationManager getDefaultImpl() {
        return sLocationManagerImpl;
    }

    private DIDILocationManagerDelegate() {

    }

    public static DIDILocationManagerDelegate getInstance(Context ctx) {
        // A null context gives a null manager rather than an exception, so callers that pass an
        // unchecked context must handle null.
        if (ctx == null) {
            return null;
        }

        // The first check avoids taking the lock on every call, and the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (sLocationManager == null) {
            synchronized (DIDILocationManagerDelegate.class) {
                if (sLocationManager == null) {
                    sLocationManager = new DIDILocationManagerDelegate();
                }
            }
        }
        // This runs on every call, not just the first, so each getInstance refetches the
        // implementation. The application context is passed so that a short-lived activity context
        // is not held by a static field.
        initDefaultImpl(ctx.getApplicationContext());
        return sLocationManager;
    }

    /**
     * From here on, each method forwards directly to the implementation fetched under the class
     * lock and returns its result unchanged.
     */
    @Override
    public void setPhonenum(String phone) {
        getDefaultImpl().setPhonenum(phone);
    }

    @Override
    public void setAppVersionName(String versionName) {
        getDefaultImpl().setAppVersionName(versionName);
    }

    @Override
    public void setAppid(String appId) {
        getDefaultImpl().setAppid(appId);
    }

    @Override
    public void setApolloToggleName(String toggleName) {
        getDefaultImpl().setApolloToggleName(toggleName);
    }

    @Override
    public void setLogPath(File path) {
        getDefaultImpl().setLogPath(path);
    }

    @Override
    public String getVersion() {
        return getDefaultImpl().getVersion();
    }

    @Override
    public String getBuildVersion() {
        return getDefaultImpl().getBuildVersion();
    }

    @Override
    public String getBuildBranch() {
        return getDefaultImpl().getBuildBranch();
    }

    @Override
    public String getAppid() {
        return getDefaultImpl().getAppid();
    }

    /**
     * The int results of the request and remove calls are passed through as the implementation
     * produced them, without translation.
     */
    @Override
    public int requestLocationUpdateOnce(DIDILocationListener listener, String bizType) {
        return getDefaultImpl().requestLocationUpdateOnce(listener, bizType);
    }

    @Override
    public int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption option) {
        return getDefaultImpl().requestLocationUpdates(listener, option);
    }

    @Override
    public int requestLocationUpdateOnce(DIDILocationListener listener, DIDILocationOnceCallback onceCallback, int timeout) {
        return getDefaultImpl().requestLocationUpdateOnce(listener, onceCallback, timeout);
    }

    @Override
    public int removeLocationUpdates(DIDILocationListener listener) {
        return getDefaultImpl().removeLocationUpdates(listener);
    }

    @Override
    public int requestLocationUpdateOnce(DIDILocationListener listener, String bizType, int timeout) {
        return getDefaultImpl().requestLocationUpdateOnce(listener, bizType, timeout);
    }

    private void removeAllListeners() {
        DLog.d("DIDILocationManager removeAllListeners trace=" + Log.getStackTraceString(new Throwable()));
        ((DIDILocationManagerImpl) getDefaultImpl()).removeAllListeners();
    }

    @Override
    public void enableMockLocation(boolean enable) {
        getDefaultImpl().enableMockLocation(enable);
    }

    @Override
    public void setCoordinateType(int type) {
        getDefaultImpl().setCoordinateType(type);
    }

    @Override
    public boolean isRunning() {
        return getDefaultImpl().isRunning();
    }

    @Override
    public DIDILocation getLastKnownLocation() {
        return getDefaultImpl().getLastKnownLocation();
    }

    @Override
    public String getListenersInfo() {
        return getDefaultImpl().getListenersInfo();
    }

    @Override
    public DIDILocationUpdateOption getDefaultLocationUpdateOption() {
        return getDefaultImpl().getDefaultLocationUpdateOption();
    }

    @Override
    public int getGpsStatus() {
        return getDefaultImpl().getGpsStatus();
    }

    @Override
    public int getWifiStatus() {
        return getDefaultImpl().getWifiStatus();
    }

    @Override
    public int getCellStatus() {
        return getDefaultImpl().getCellStatus();
    }

    @Override
    public int startNavLocate(DIDILocationListener listener, String bizType) {
        // The error code is logged and then returned unchanged, so callers still receive the
        // implementation's code.
        int errCode = getDefaultImpl().startNavLocate(listener, bizType);
        DLog.d("startNavLocate errCode=" + errCode);
        return errCode;
    }

    @Override
    public void stopNavLocate() {
        DLog.d("stopNavLocate");
        getDefaultImpl().stopNavLocate();
    }

    @Override
    public void setUseFlp(boolean useFlp) {
        // Logging the requested value before forwarding leaves a trace of the setting even if the
        // forwarded call fails.
        DLog.d("set use flp:" + useFlp);
        getDefaultImpl().setUseFlp(useFlp);
    }

    @Override
    public boolean isHighAccuracyLocationAvailable() {
        return getDefaultImpl().isHighAccuracyLocationAvailable();
    }

    @Override
    public boolean isGpsLocationAvailable() {
        return getDefaultImpl().isGpsLocationAvailable();
    }

    @Override
    public boolean isNetLocationAvailable() {
        return getDefaultImpl().isNetLocationAvailable();
    }

    @Override
    public boolean isLocationSwitchOff() {
        return getDefaultImpl().isLocationSwitchOff();
    }

    @Override
    public List<DIDILocation> getRecentLocation(int seconds) {
        return getDefaultImpl().getRecentLocation(seconds);
    }

    @Override
    public void setOnlyOSLocationAbroad(boolean onlyOSLocationAbroad) {
        // Each of the following setters logs its argument before forwarding, for the same tracing
        // reason.
        DLog.d("setOnlyOSLocationAbroad " + onlyOSLocationAbroad);
        getDefaultImpl().setOnlyOSLocationAbroad(onlyOSLocationAbroad);
    }

    @Override
    public void setLocatePermissonStrategy(Config.LocatePermissonStrategy strategy) {
        DLog.d("setLocatePermissonStrategy strategy=" + strategy);
        getDefaultImpl().setLocatePermissonStrategy(strategy);
    }

    @Override
    public void setLocateMode(Config.LocateMode mode) {
        DLog.d("setLocateMode mode=" + mode);
        getDefaultImpl().setLocateMode(mode);
    }

    /**
     * Kept only to satisfy the interface, and still forwarded to the implementation unchanged.
     */
    @Deprecated
    @Override
    public void setTimeServiceImpl(Object timeServiceImpl) {
        getDefaultImpl().setTimeServiceImpl(timeServiceImpl);
    }
}
