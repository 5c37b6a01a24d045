// Stand-in for the foundation SDK's location service (maker's code, not available).
package com.didi.foundation.sdk.location;

public class LocationService implements LocationServiceProvider {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }
}
