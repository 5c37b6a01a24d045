/*
 * Runs Android location updates only while someone waits: startIfNeeded registers systemListener
 * on every enabled non-passive provider when the first continuous or one-shot listener arrives,
 * and stopIfIdle unregisters it once both listener maps are empty. Each fix reaches
 * onSystemLocation on the main looper, which stores it as the last location, appends it to a
 * bounded history, calls the continuous listeners and then settles every pending one-shot
 * listener. One-shot requests also post a timeout on the main handler; whichever of fix and
 * timeout first removes the listener's map entry answers it.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.bigdata.dp.locsdk.Config;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationOnceCallback;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.DLog;
import com.didichuxing.bigdata.dp.locsdk.LocError;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location SDK's implementation: takes the device's positions from Android's LocationManager,
 * about once a second, while any listener is registered, hands each one to the listeners (a single request is served
 * once, or told of an error at its timeout), and keeps the recent ones.
 */
public class DIDILocationManagerImpl implements DIDILocationManager {

    /**
     * Return codes of the request methods; ERR_NO_PERMISSION is also the error code sent at a
     * timeout when location is switched off.
     */
    static final int ERR_OK = 0;
    static final int ERR_NO_PERMISSION = 101;
    static final int ERR_OTHER = 1000;
    private static final int DEFAULT_ONCE_TIMEOUT_MS = 30000;
    /**
     * Cap on the kept history; if two providers each report once a second, 100 entries span about
     * the last 50 seconds.
     */
    private static final int RECENT_LIMIT = 100;
    /**
     * Minimum time between updates asked of each provider; the minimum distance is 0, so movement
     * never holds updates back.
     */
    private static final long INTERVAL_MS = 1000L;

    private static DIDILocationManagerImpl sInstance;

    private final Context appContext;
    /**
     * Bound to the main looper, the looper fixes are delivered on too, so a timeout and a fix
     * never run at the same time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Concurrent maps let callers register from any thread while the main thread iterates.
     */
    private final Map<DIDILocationListener, DIDILocationUpdateOption> listeners = new ConcurrentHashMap<>();
    /**
     * Each one-shot listener maps to its pending timeout Runnable; removing the entry is what
     * claims the right to answer, so each request is answered at most once.
     */
    private final Map<DIDILocationListener, Runnable> onceListeners = new ConcurrentHashMap<>();
    /**
     * Oldest first; every reader and writer synchronizes on this list itself.
     */
    private final LinkedList<DIDILocation> recent = new LinkedList<>();
    private final LocationListener systemListener = this::onSystemLocation;
    private LocationManager systemManager;
    private DIDILocationListener navListener;
    /**
     * volatile so getLastKnownLocation on any thread sees the newest fix; null until the first fix
     * arrives.
     */
    private volatile DIDILocation lastLocation;
    private String phone;
    private String appVersionName;
    private String appId;
    private String apolloToggleName;
    private File logPath;
    private boolean mockEnabled;
    private int coordinateType;
    private boolean useFlp;
    private boolean onlyOSLocationAbroad;
    private Config.LocatePermissonStrategy permissionStrategy;
    private Config.LocateMode locateMode;

    private DIDILocationManagerImpl(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * The implementation of the given context's application. While it delivers nothing, a call
     * with another application's context gives a new implementation for that application.
     */
    public static synchronized DIDILocationManagerImpl getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Replaced only when nothing is stored, or the application context differs by reference
        // and the stored instance isn't running; e.g. another application's context while the
        // first instance still has updates running gets that first instance back.
        if (sInstance == null || (sInstance.appContext != app && !sInstance.isRunning())) {
            sInstance = new DIDILocationManagerImpl(app);
        }
        return sInstance;
    }

    private void onSystemLocation(Location location) {
        DIDILocation didiLocation = new DIDILocation(location);
        // Set before any callback, so a listener calling getLastKnownLocation or getRecentLocation
        // already sees this fix.
        lastLocation = didiLocation;
        synchronized (recent) {
            recent.addLast(didiLocation);
            if (recent.size() > RECENT_LIMIT) {
                recent.removeFirst();
            }
        }
        // Iterating the concurrent key view directly lets a listener remove itself inside
        // onLocationChanged without an exception.
        for (DIDILocationListener listener : listeners.keySet()) {
            listener.onLocationChanged(didiLocation);
        }
        // A snapshot, since entries are removed while looping; a one-shot listener added during
        // this loop waits for the next fix.
        for (DIDILocationListener listener : new ArrayList<>(onceListeners.keySet())) {
            // Only a non-null removal answers: if the timeout or removeLocationUpdates already
            // took the entry, the listener is skipped.
            Runnable timeout = onceListeners.remove(listener);
            if (timeout != null) {
                handler.removeCallbacks(timeout);
                listener.onLocationChanged(didiLocation);
            }
        }
        // Runs after all callbacks, so a listener that registers again from its callback keeps the
        // system updates running.
        stopIfIdle();
    }

    @SuppressLint("MissingPermission")
    private synchronized int startIfNeeded() {
        if (systemManager != null) {
            return ERR_OK;
        }
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return ERR_OTHER;
        }
        try {
            // Only providers enabled at this moment are registered; one enabled later is picked up
            // only after updates stop and start again.
            for (String provider : manager.getProviders(true)) {
                // the passive provider repeats every other provider's fixes
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, INTERVAL_MS, 0f,
                        systemListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            DLog.d("no location permission: " + e);
            // Undoes registrations already made on earlier providers; systemManager stays null, so
            // the next request tries again.
            manager.removeUpdates(systemListener);
            return ERR_NO_PERMISSION;
        }
        // Set even when the loop registered nothing; isRunning then reports true until stopIfIdle
        // clears it.
        systemManager = manager;
        return ERR_OK;
    }

    private synchronized void stopIfIdle() {
        // Both maps must be empty, or a pending one-shot request would lose the updates it waits
        // for.
        if (systemManager != null && listeners.isEmpty() && onceListeners.isEmpty()) {
            systemManager.removeUpdates(systemListener);
            systemManager = null;
        }
    }

    @Override
    public void setPhonenum(String phone) {
        this.phone = phone;
    }

    @Override
    public void setAppVersionName(String versionName) {
        this.appVersionName = versionName;
    }

    @Override
    public void setAppid(String appId) {
        this.appId = appId;
    }

    @Override
    public void setApolloToggleName(String toggleName) {
        this.apolloToggleName = toggleName;
    }

    @Override
    public void setLogPath(File path) {
        this.logPath = path;
    }

    @Override
    public String getVersion() {
        return "3";
    }

    @Override
    public String getBuildVersion() {
        return "3";
    }

    @Override
    public String getBuildBranch() {
        return "";
    }

    @Override
    public String getAppid() {
        return appId;
    }

    @Override
    public int requestLocationUpdateOnce(DIDILocationListener listener, String bizType) {
        return requestLocationUpdateOnce(listener, bizType, DEFAULT_ONCE_TIMEOUT_MS);
    }

    @Override
    public int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption option) {
        if (listener == null) {
            return ERR_OTHER;
        }
        // Updates start before the listener is stored, and a failed start leaves the listener
        // unstored.
        int err = startIfNeeded();
        if (err != ERR_OK) {
            return err;
        }
        listeners.put(listener, option != null ? option : getDefaultLocationUpdateOption());
        return ERR_OK;
    }

    @Override
    public int requestLocationUpdateOnce(DIDILocationListener listener, DIDILocationOnceCallback onceCallback, int timeout) {
        if (listener == null) {
            return ERR_OTHER;
        }
        int err = startIfNeeded();
        if (err != ERR_OK) {
            return err;
        }
        // Runs on the main looper after timeout ms; a timeout of 0 runs it as soon as the looper
        // reaches it.
        Runnable onTimeout = () -> {
            // If a fix already removed the entry this does nothing, so a served request never also
            // gets an error.
            if (onceListeners.remove(listener) != null) {
                LocError error = createLocationError();
                listener.onLocationError(error.getCode(), error);
                if (onceCallback != null) {
                    onceCallback.onTimeout();
                }
                stopIfIdle();
            }
        };
        // Asking again for a listener already waiting replaces its timer: the old one is cancelled
        // and the wait restarts from now.
        Runnable earlier = onceListeners.put(listener, onTimeout);
        if (earlier != null) {
            handler.removeCallbacks(earlier);
        }
        handler.postDelayed(onTimeout, timeout);
        return ERR_OK;
    }

    @Override
    public int removeLocationUpdates(DIDILocationListener listener) {
        // Clears both kinds of registration together, then stops updates if nothing is left; an
        // unknown listener changes nothing and still gets ERR_OK.
        listeners.remove(listener);
        Runnable timeout = onceListeners.remove(listener);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        stopIfIdle();
        return ERR_OK;
    }

    @Override
    public int requestLocationUpdateOnce(DIDILocationListener listener, String bizType, int timeout) {
        return requestLocationUpdateOnce(listener, (DIDILocationOnceCallback) null, timeout);
    }

    /**
     * Keys are copied first because removeLocationUpdates changes the maps; the second loop
     * catches one-shot listeners with no continuous entry.
     */
    public void removeAllListeners() {
        for (DIDILocationListener listener : new ArrayList<>(listeners.keySet())) {
            removeLocationUpdates(listener);
        }
        for (DIDILocationListener listener : new ArrayList<>(onceListeners.keySet())) {
            removeLocationUpdates(listener);
        }
    }

    private LocError createLocationError() {
        LocError error;
        if (isLocationSwitchOff()) {
            error = new LocError(ERR_NO_PERMISSION);
            error.setMessage("location is off or not permitted");
        } else {
            error = new LocError(ERR_OTHER);
            error.setMessage("no location within the timeout");
        }
        return error;
    }

    @Override
    public void enableMockLocation(boolean enable) {
        this.mockEnabled = enable;
    }

    @Override
    public void setCoordinateType(int type) {
        this.coordinateType = type;
    }

    @Override
    public synchronized boolean isRunning() {
        return systemManager != null;
    }

    @Override
    public DIDILocation getLastKnownLocation() {
        return lastLocation;
    }

    @Override
    public String getListenersInfo() {
        return "listeners=" + listeners.size() + " once=" + onceListeners.size();
    }

    @Override
    public DIDILocationUpdateOption getDefaultLocationUpdateOption() {
        return new DIDILocationUpdateOption();
    }

    private boolean providerEnabled(String provider) {
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(provider);
    }

    @Override
    public int getGpsStatus() {
        return providerEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0;
    }

    @Override
    public int getWifiStatus() {
        WifiManager wifi = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled() ? 1 : 0;
    }

    @Override
    public int getCellStatus() {
        return providerEnabled(LocationManager.NETWORK_PROVIDER) ? 1 : 0;
    }

    @Override
    public int startNavLocate(DIDILocationListener listener, String bizType) {
        // One navigation listener at a time: the previous one loses all its registrations,
        // one-shot ones included, before the new one is added.
        stopNavLocate();
        navListener = listener;
        return requestLocationUpdates(listener, getDefaultLocationUpdateOption());
    }

    @Override
    public void stopNavLocate() {
        if (navListener != null) {
            removeLocationUpdates(navListener);
            navListener = null;
        }
    }

    @Override
    public void setUseFlp(boolean useFlp) {
        this.useFlp = useFlp;
    }

    @Override
    public boolean isHighAccuracyLocationAvailable() {
        return isGpsLocationAvailable() && isNetLocationAvailable();
    }

    @Override
    public boolean isGpsLocationAvailable() {
        return providerEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public boolean isNetLocationAvailable() {
        return providerEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public boolean isLocationSwitchOff() {
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        return manager == null || !manager.isLocationEnabled();
    }

    @Override
    public List<DIDILocation> getRecentLocation(int seconds) {
        // Multiplying by 1000L keeps the product in long so large values can't overflow int; e.g.
        // seconds 60 keeps fixes whose own time is within the last 60000 ms of the wall clock.
        long since = System.currentTimeMillis() - seconds * 1000L;
        List<DIDILocation> result = new ArrayList<>();
        synchronized (recent) {
            for (DIDILocation location : recent) {
                if (location.getTime() >= since) {
                    result.add(location);
                }
            }
        }
        return result;
    }

    /** The newest {@code num} kept locations, oldest first; only satellite fixes when asked. */
    List<DIDILocation> getRecentLocations(int num, boolean gpsOnly) {
        LinkedList<DIDILocation> result = new LinkedList<>();
        synchronized (recent) {
            // Walks from the newest back and stops once num entries are collected; addFirst
            // restores oldest-first order, e.g. kept [a, b, c, d] with num 2 give [c, d], and num
            // 0 or less gives an empty list.
            for (int i = recent.size() - 1; i >= 0 && result.size() < num; i--) {
                DIDILocation location = recent.get(i);
                // With gpsOnly, only entries whose getGpsSource() is 1 count toward num.
                if (!gpsOnly || location.getGpsSource() == 1) {
                    result.addFirst(location);
                }
            }
        }
        return result;
    }

    @Override
    public void setOnlyOSLocationAbroad(boolean onlyOSLocationAbroad) {
        this.onlyOSLocationAbroad = onlyOSLocationAbroad;
    }

    @Override
    public void setLocatePermissonStrategy(Config.LocatePermissonStrategy strategy) {
        this.permissionStrategy = strategy;
    }

    @Override
    public void setLocateMode(Config.LocateMode mode) {
        this.locateMode = mode;
    }

    @Deprecated
    @Override
    public void setTimeServiceImpl(Object timeServiceImpl) {
    }
}
