package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$21 extends a_2 {
    final long id;
    final boolean visible;
    final GLBaseMapView mapView;

    /**
     * Captures id and visible at construction; run() passes them on unchanged.
     */
    GLBaseMapView$21(GLBaseMapView mapView, long id, boolean visible) {
        this.mapView = mapView;
        this.id = id;
        this.visible = visible;
    }

    @Override
    public void run() {
        this.mapView.o.b(this.id, this.visible);
    }
}
