package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$33 extends a_2 {
    final GLBaseMapView mapView;

    GLBaseMapView$33(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Holds only the view; run() makes one argument-free call.
     */
    @Override
    public void run() {
        this.mapView.o.g();
    }
}
