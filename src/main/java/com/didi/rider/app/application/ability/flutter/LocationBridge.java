package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.service.location.BaseLocationListener;
import com.didi.rlab.uni_foundation.UniFoundation;
import com.didi.rlab.uni_foundation.location.LocationServicePlugin;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

/**
 * Each location the app's location service delivers goes to Flutter through the location plugin
 * that UniFoundation keeps: the position, and the heading the fix moves in.
 */
public class LocationBridge extends BaseLocationListener {

    @Override
    public void onLocationChanged(DIDILocation location) {
        super.onLocationChanged(location);
        LocationServicePlugin plugin = UniFoundation.getLocationServicePlugin();
        if (plugin == null || location == null) {
            return;
        }
        plugin.notifyLocationChanged(location.getLongitude(), location.getLatitude(), reply -> { });
        plugin.notifyHeadingChanged(location.getBearing(), reply -> { });
    }
}
