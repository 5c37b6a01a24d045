package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$24 extends a_2 {
    final GLBaseMapView mapView;

    GLBaseMapView$24(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Carries no state; each run() makes the same single call.
     */
    @Override
    public void run() {
        this.mapView.o.p();
    }
}
