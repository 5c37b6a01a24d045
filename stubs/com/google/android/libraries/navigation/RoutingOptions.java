// Stand-in for the Navigation API's routing options (outside SDK, not available).
package com.google.android.libraries.navigation;

public class RoutingOptions {

    private boolean avoidTolls;
    private boolean avoidHighways;
    private long locationTimeoutMs;
    private int travelMode;

    public RoutingOptions avoidTolls(boolean avoidTolls) {
        this.avoidTolls = avoidTolls;
        return this;
    }

    public RoutingOptions avoidHighways(boolean avoidHighways) {
        this.avoidHighways = avoidHighways;
        return this;
    }

    public RoutingOptions locationTimeoutMs(long locationTimeoutMs) {
        this.locationTimeoutMs = locationTimeoutMs;
        return this;
    }

    /** 0 driving, 1 cycling, 2 walking. */
    public RoutingOptions travelMode(int travelMode) {
        this.travelMode = travelMode;
        return this;
    }

    public int getTravelMode() {
        return travelMode;
    }
}
