package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$58 extends a_2 {
    final String jsonStr;
    final GLBaseMapView mapView;

    /**
     * jsonStr is passed on as received; no parsing or null check here.
     */
    GLBaseMapView$58(GLBaseMapView mapView, String jsonStr) {
        this.mapView = mapView;
        this.jsonStr = jsonStr;
    }

    @Override
    public void run() {
        this.mapView.o.b(this.jsonStr);
    }
}
