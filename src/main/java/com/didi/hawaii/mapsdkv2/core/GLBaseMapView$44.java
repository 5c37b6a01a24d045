package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$44 extends a_2 {
    final int type;
    final GLBaseMapView mapView;

    /**
     * type is stored as is; no range check is made here.
     */
    GLBaseMapView$44(GLBaseMapView mapView, int type) {
        this.mapView = mapView;
        this.type = type;
    }

    @Override
    public void run() {
        this.mapView.o.k(this.type);
    }
}
