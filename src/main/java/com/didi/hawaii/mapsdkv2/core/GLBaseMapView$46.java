package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$46 extends a_2 {
    final GLBaseMapView mapView;

    GLBaseMapView$46(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Only the view is captured; run() performs one call with no arguments.
     */
    @Override
    public void run() {
        this.mapView.o.r();
    }
}
