package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$31 extends a_2 {
    final GLBaseMapView mapView;

    GLBaseMapView$31(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * No captured values; run() makes one call with no arguments.
     */
    @Override
    public void run() {
        this.mapView.o.f();
    }
}
