package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$10 extends a_2 {
    final GLBaseMapView mapView;
    final int theme;

    /**
     * Both calls run in this order within a single task, k() first.
     */
    GLBaseMapView$10(GLBaseMapView mapView, int theme) {
        this.mapView = mapView;
        this.theme = theme;
    }

    @Override
    public void run() {
        this.mapView.o.k();
        this.mapView.o.l(this.theme);
    }
}
