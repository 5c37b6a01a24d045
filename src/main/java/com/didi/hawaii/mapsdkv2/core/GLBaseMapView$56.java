package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$56 extends a_2 {
    final boolean isShowMapLight;
    final GLBaseMapView mapView;

    /**
     * The light flag is fixed when the task is built, not read later.
     */
    GLBaseMapView$56(GLBaseMapView mapView, boolean isShowMapLight) {
        this.mapView = mapView;
        this.isShowMapLight = isShowMapLight;
    }

    @Override
    public void run() {
        this.mapView.o.i(this.isShowMapLight);
    }
}
