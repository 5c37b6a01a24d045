package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$68 extends a_2 {
    final long routeNameKey;
    final GLBaseMapView mapView;

    /**
     * routeNameKey is a long captured once and forwarded unchanged.
     */
    GLBaseMapView$68(GLBaseMapView mapView, long routeNameKey) {
        this.mapView = mapView;
        this.routeNameKey = routeNameKey;
    }

    @Override
    public void run() {
        this.mapView.o.f(this.routeNameKey);
    }
}
