package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$20 extends a_2 {
    final byte[] extendData;
    final GLBaseMapView mapView;

    /**
     * The array is stored as given, so later edits to it show through.
     */
    GLBaseMapView$20(GLBaseMapView mapView, byte[] extendData) {
        this.mapView = mapView;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        this.mapView.o.b(this.extendData);
    }
}
