package com.didi.hawaii.mapsdkv2.core;

import com.didi.hawaii.mapsdkv2.view.a_2;

class GLBaseMapView$52 extends a_2 {
    final float top;
    final float left;
    final float bottom;
    final float right;
    final GLBaseMapView mapView;

    GLBaseMapView$52(GLBaseMapView mapView, float top, float left, float bottom, float right) {
        this.mapView = mapView;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public void run() {
        // Arguments go out in top, left, bottom, right order; keep this order if either signature
        // changes.
        this.mapView.o.b(this.top, this.left, this.bottom, this.right);
    }
}
