package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$45 extends a_2 {
    final GLBaseMapView mapView;

    GLBaseMapView$45(GLBaseMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Holds only the view; run() makes a single call without arguments.
     */
    @Override
    public void run() {
        this.mapView.o.e();
    }
}
