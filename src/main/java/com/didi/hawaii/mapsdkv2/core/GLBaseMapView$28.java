package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$28 extends a_2 {
    final boolean enabled;
    final GLBaseMapView mapView;

    /**
     * enabled is fixed here; run() hands it to f() unchanged.
     */
    GLBaseMapView$28(GLBaseMapView mapView, boolean enabled) {
        this.mapView = mapView;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.mapView.o.f(this.enabled);
    }
}
