package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$34 extends a_2 {
    final float topPadding;
    final GLBaseMapView mapView;

    /**
     * topPadding is a float passed through as is, without range checks.
     */
    GLBaseMapView$34(GLBaseMapView mapView, float topPadding) {
        this.mapView = mapView;
        this.topPadding = topPadding;
    }

    @Override
    public void run() {
        this.mapView.o.d(this.topPadding);
    }
}
