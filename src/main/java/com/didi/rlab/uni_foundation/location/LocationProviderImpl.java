/*
 * Adapts the platform location and distance services to LocationProvider: getLocation copies the
 * last known fix into a new BusinessAgent, and computeDistance reorders its latitude and longitude
 * arguments for the distance utility.
 */
package com.didi.rlab.uni_foundation.location;

import com.didi.foundation.sdk.location.LocationService;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

public class LocationProviderImpl implements LocationProvider {
    @Override
    public BusinessAgent getLocation() {
        DIDILocation mLocation = LocationService.getInstance().getLastKnownLocation();
        // With no cached fix there is nothing to copy, so callers must handle a null result.
        if (mLocation == null) {
            return null;
        }
        BusinessAgent location = new BusinessAgent();
        location.setLatitude(mLocation.getLatitude());
        location.setLongitude(mLocation.getLongitude());
        location.setAccuracy(mLocation.getAccuracy());
        location.setTime(mLocation.getTime());
        return location;
    }

    @Override
    public double computeDistance(double prevLat, double prevLng, double nexLat, double nexLng) {
        // the distance utility takes each point as (lng, lat)
        return com.didi.sofa.utils.DistanceUtils.getDistance(prevLng,prevLat,nexLng,nexLat);
    }
}
