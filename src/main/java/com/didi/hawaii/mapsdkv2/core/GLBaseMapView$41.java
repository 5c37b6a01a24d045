package com.didi.hawaii.mapsdkv2.core;

import com.didi.map.base.TrafficEventRoutePoint;

import java.util.concurrent.Callable;

class GLBaseMapView$41 implements Callable<TrafficEventRoutePoint[]> {
    final GLBaseMapView mapView;

    GLBaseMapView$41(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Returns the array as given; no copy or null check happens here.
     */
    public TrafficEventRoutePoint[] call() {
        return this.mapView.o.q();
    }
}
