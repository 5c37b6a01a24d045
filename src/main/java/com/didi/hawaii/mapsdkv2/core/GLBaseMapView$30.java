package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$30 extends a_2 {
    final byte[] data;
    final int size;
    final GLBaseMapView mapView;

    /**
     * data and size travel together; the array is stored, not copied.
     */
    GLBaseMapView$30(GLBaseMapView mapView, byte[] data, int size) {
        this.mapView = mapView;
        this.data = data;
        this.size = size;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.data, this.size);
    }
}
