package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$74 extends a_2 {
    final int type;
    final GLBaseMapView mapView;

    /**
     * type is stored as given and passed on without checks.
     */
    GLBaseMapView$74(GLBaseMapView mapView, int type) {
        this.mapView = mapView;
        this.type = type;
    }

    @Override
    public void run() {
        this.mapView.o.p(this.type);
    }
}
