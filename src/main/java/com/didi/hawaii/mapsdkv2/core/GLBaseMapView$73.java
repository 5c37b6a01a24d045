package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$73 extends a_2 {
    final long bubbleId;
    final GLBaseMapView mapView;

    /**
     * bubbleId is captured once; run() forwards it to c() unchanged.
     */
    GLBaseMapView$73(GLBaseMapView mapView, long bubbleId) {
        this.mapView = mapView;
        this.bubbleId = bubbleId;
    }

    @Override
    public void run() {
        this.mapView.o.c(this.bubbleId);
    }
}
