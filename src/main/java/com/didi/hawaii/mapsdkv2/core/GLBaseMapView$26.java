package com.didi.hawaii.mapsdkv2.core;

import java.util.concurrent.Callable;

class GLBaseMapView$26 implements Callable<Integer> {
    final GLBaseMapView mapView;

    GLBaseMapView$26(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Boxes the int result; any exception from the call propagates to the caller.
     */
    public Integer call() throws Exception {
        return Integer.valueOf(this.mapView.o.o());
    }
}
