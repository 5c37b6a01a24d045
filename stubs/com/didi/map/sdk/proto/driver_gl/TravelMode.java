// Stand-in for the map SDK's route message types (maker's generated code, not available): how the rider travels.
package com.didi.map.sdk.proto.driver_gl;

public enum TravelMode {
    DRIVING,
    BYCYCLING,
    WALKING
}
