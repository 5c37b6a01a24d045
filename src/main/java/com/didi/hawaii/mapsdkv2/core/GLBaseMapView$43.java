package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$43 extends a_2 {
    final GLBaseMapView mapView;

    GLBaseMapView$43(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * No parameters captured; each run() repeats the same single call.
     */
    @Override
    public void run() {
        this.mapView.o.d();
    }
}
