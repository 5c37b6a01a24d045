package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$25 extends a_2 {
    final boolean visible;
    final GLBaseMapView mapView;

    /**
     * The flag is fixed at construction; run() forwards it unchanged.
     */
    GLBaseMapView$25(GLBaseMapView mapView, boolean visible) {
        this.mapView = mapView;
        this.visible = visible;
    }

    @Override
    public void run() {
        this.mapView.o.m(this.visible);
    }
}
