package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

import java.math.BigInteger;

class GLBaseMapView$23 extends a_2 {
    final BigInteger poiId;
    final boolean hidden;
    final GLBaseMapView mapView;

    /**
     * poiId is an immutable BigInteger, so the captured value cannot change before run().
     */
    GLBaseMapView$23(GLBaseMapView mapView, BigInteger poiId, boolean hidden) {
        this.mapView = mapView;
        this.poiId = poiId;
        this.hidden = hidden;
    }

    @Override
    public void run() {
        this.mapView.o.a(this.poiId, this.hidden);
    }
}
