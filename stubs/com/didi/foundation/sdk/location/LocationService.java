// Stand-in for the foundation SDK's location service (maker's location SDK, not available): the
// device's positions from Android's LocationManager, handed to the listeners as DIDILocation.
package com.didi.foundation.sdk.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationService implements LocationServiceProvider, ILocationService {

    private static final LocationService INSTANCE = new LocationService();

    private final List<DIDILocationListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationListener systemListener = this::onLocation;
    private volatile DIDILocation lastLocation;
    private volatile DIDILocationListener onceListener;
    private LocationManager manager;

    public static LocationService getInstance() {
        return INSTANCE;
    }

    private void onLocation(Location location) {
        DIDILocation didiLocation = new DIDILocation(location);
        lastLocation = didiLocation;
        DIDILocationListener once = onceListener;
        if (once != null) {
            onceListener = null;
            once.onLocationChanged(didiLocation);
        }
        for (DIDILocationListener listener : listeners) {
            listener.onLocationChanged(didiLocation);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public synchronized ILocationService start(Context context) {
        if (manager == null) {
            manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : manager.getProviders(true)) {
                    // the passive provider repeats every other provider's fixes
                    if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        continue;
                    }
                    manager.requestLocationUpdates(provider, 1000L, 0f, systemListener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                manager = null;
            }
        }
        return this;
    }

    @Override
    public synchronized void stop(Context context) {
        if (manager != null) {
            manager.removeUpdates(systemListener);
            manager = null;
        }
    }

    /** The listener gets the next position once. */
    @Override
    public void setOptions(DIDILocationListener listener) {
        onceListener = listener;
    }

    @Override
    public ILocationService addListener2(FoundationLocationListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public ILocationService removeListener2(FoundationLocationListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public DIDILocation getLastLocation() {
        return lastLocation;
    }

    public DIDILocation getLastKnownLocation() {
        return lastLocation;
    }
}
