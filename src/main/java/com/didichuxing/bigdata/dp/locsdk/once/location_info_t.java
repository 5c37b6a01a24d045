/*
 * A plain package-private record filled field by field; Serializable lets default Java
 * serialization write it.
 */
package com.didichuxing.bigdata.dp.locsdk.once;

import java.io.Serializable;

/**
 * One location in the location service's answer: GCJ-02 coordinates, accuracy in metres and the
 * service's confidence.
 */
class location_info_t implements Serializable {
    double lon_gcj, lat_gcj;
    double accuracy;
    double confidence;
}
