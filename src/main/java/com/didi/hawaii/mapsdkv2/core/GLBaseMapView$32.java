package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$32 extends a_2 {
    final boolean animate;
    final GLBaseMapView mapView;

    /**
     * animate is captured at construction and forwarded unchanged by run().
     */
    GLBaseMapView$32(GLBaseMapView mapView, boolean animate) {
        this.mapView = mapView;
        this.animate = animate;
    }

    @Override
    public void run() {
        this.mapView.o.g(this.animate);
    }
}
