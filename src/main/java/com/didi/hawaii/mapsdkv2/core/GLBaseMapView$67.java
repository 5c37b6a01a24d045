package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;
import com.didi.map.core.SurfaceChangeListener;

class GLBaseMapView$67 extends a_2 {
    final SurfaceChangeListener listener;
    final GLBaseMapView mapView;

    GLBaseMapView$67(GLBaseMapView mapView, SurfaceChangeListener listener) {
        this.mapView = mapView;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Stored before the size check, so it is in place when d() runs; with s or t zero, only
        // this assignment happens.
        this.mapView.af = this.listener;
        // Notify right away when the surface already has a size.
        if (this.mapView.s != 0 && this.mapView.t != 0) {
            this.mapView.d();
        }
    }
}
