/*
 * Location status source built on the system provider-change broadcast and the rider location
 * service. The constructor registers a receiver for provider changes, and that receiver re-reads
 * the system GPS setting and passes it to the GPS listener. The constructor also adds a location
 * listener whose callbacks only log. Both queries read live values. isLocationAvailable returns
 * the system GPS setting, and isGpsEnabled returns whether the location service holds a last
 * location.
 */
package com.didi.rider.business.appstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import com.didi.foundation.sdk.location.ILocationService;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.service.location.BaseLocationListener;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.sdk.logging.Logger;
import com.didi.sofa.utils.SystemUtils;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocError;

/**
 * 定位服务状态
 *
 */
class RiderLocationStatusManager implements LocationStatusManager {
    private Logger logger = LoggerFactory.getLogger("RiderLocationStatusManager");

    private Context context;

    private ILocationService locationService;

    private GpsEnabledChangedListener gpsListener;

    private LocationManager locationManager;

    /**
     * Registration happens in the constructor, so each new instance adds another receiver and
     * another location listener.
     */
    RiderLocationStatusManager(Context context, GpsEnabledChangedListener gpsListener) {
        this.context = context;
        this.gpsListener = gpsListener;
        locationService = RiderLocationService.getInstance();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        registerProvidersReceiver();
        registerLocationCallback();
    }

    @Override
    public boolean isLocationAvailable() {
        // Reads the system GPS setting through SystemUtils, whether or not a location has been
        // received.
        boolean gpsEnabled = SystemUtils.isGpsEnabled(context);
        logger.debug("isGpsEnabled: " + gpsEnabled);
        return gpsEnabled;
    }

    @Override
    public boolean isGpsEnabled() {
        // Result is true only when the service exists and has a last location, so it stays false
        // while no last location is held, whatever the GPS setting.
        logger.debug("isLocationAvailable getLastKnownLocation: " + (locationService != null ? locationService.getLastLocation() : null));
        // 根据最后获取的定位，判断gps是否开启
        return locationService != null && locationService.getLastLocation() != null;
    }

    private void registerProvidersReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        context.registerReceiver(new LocationBroadcastReceiver(), filter);
    }

    private void notifyGpsEnabledChanged(boolean enabled) {
        logger.debug("onGpsProviderEnabledChanged enabled: " + enabled);

        // With no listener the change is only logged.
        if(gpsListener != null) {
            gpsListener.onGpsEnabledChanged(enabled);
        }
    }

    // Register a location listener that logs location callbacks
    private void registerLocationCallback() {
        // Each callback runs the base implementation first and then only logs the source, provider
        // and coordinates or the error details; no status is derived from them.
        RiderLocationService.getInstance().addListener2(new BaseLocationListener() {

            @Override
            public void onLocationChanged(DIDILocation location) {
                super.onLocationChanged(location);

                logger.debug("onLocationChanged: " +
                        "source=" + location.getSource() +
                        " provider=" + location.getProvider() +
                        " latitude=" + location.getLatitude() +
                        " longitude=" + location.getLongitude());
            }

            @Override
            public void onLocationError(int errNo, LocError error) {
                super.onLocationError(errNo, error);

                logger.info("onLocationError: " +
                        "source=" + error.getSource() +
                        " errNo=" + errNo +
                        " info=" + error.getErrorMessage() +
                        " responseCode=" + error.getCode() +
                        " responseMessage=" + error.getMessage());
            }

            @Override
            public void onStatusUpdate(String provider, int status, String extra) {
                super.onStatusUpdate(provider, status, extra);

                logger.info("onStatusUpdate: " +
                        "name=" + provider +
                        " status=" + status +
                        " description=" + extra);
            }
        });
    }

    private class LocationBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            logger.debug("onReceive intent: " + intent);

            // The value is re-read from the system rather than taken from the intent. If the
            // network provider is switched off while GPS stays on, the listener receives true
            // again.
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                boolean gpsEnabled = SystemUtils.isGpsEnabled(RiderLocationStatusManager.this.context);
                notifyGpsEnabledChanged(gpsEnabled);
            }
        }
    }

    /**
     * Called on every provider-change broadcast with the current GPS setting, which can repeat an
     * unchanged value.
     */
    interface GpsEnabledChangedListener {
        void onGpsEnabledChanged(boolean enable);
    }

}
