// Stand-in for the foundation SDK's location service: the positions the app's location SDK
// (DIDILocationManagerDelegate) takes from the device, handed to the listeners.
package com.didi.foundation.sdk.location;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didichuxing.bigdata.dp.locsdk.impl.DIDILocationManagerDelegate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationService implements LocationServiceProvider, ILocationService {

    private static final LocationService INSTANCE = new LocationService();

    private final List<DIDILocationListener> listeners = new CopyOnWriteArrayList<>();
    private final DIDILocationListener sdkListener = new DIDILocationListener() {
        @Override
        public void onLocationChanged(DIDILocation location) {
            onLocation(location);
        }

        @Override
        public void onLocationError(int errCode, LocError locError) {
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };
    private volatile DIDILocation lastLocation;
    private volatile DIDILocationListener onceListener;
    private DIDILocationManagerDelegate manager;

    public static LocationService getInstance() {
        return INSTANCE;
    }

    private void onLocation(DIDILocation didiLocation) {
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

    @Override
    public synchronized ILocationService start(Context context) {
        if (manager == null) {
            DIDILocationManagerDelegate delegate = DIDILocationManagerDelegate.getInstance(context);
            if (delegate.requestLocationUpdates(sdkListener, delegate.getDefaultLocationUpdateOption()) == 0) {
                manager = delegate;
            }
        }
        return this;
    }

    @Override
    public synchronized void stop(Context context) {
        if (manager != null) {
            manager.removeLocationUpdates(sdkListener);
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
