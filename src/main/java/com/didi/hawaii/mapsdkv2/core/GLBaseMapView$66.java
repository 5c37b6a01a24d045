package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$66 extends a_2 {
    final boolean lowMemoryMode;
    final GLBaseMapView mapView;

    /**
     * lowMemoryMode is captured at construction; run() forwards it without checking current state.
     */
    GLBaseMapView$66(GLBaseMapView mapView, boolean lowMemoryMode) {
        this.mapView = mapView;
        this.lowMemoryMode = lowMemoryMode;
    }

    @Override
    public void run() {
        this.mapView.o.s(this.lowMemoryMode);
    }
}
