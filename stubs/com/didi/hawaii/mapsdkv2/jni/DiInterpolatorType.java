// Stand-in for the native map engine's interpolator kinds (the engine is not available).
package com.didi.hawaii.mapsdkv2.jni;

public enum DiInterpolatorType {
    DiLinear, DiDecelerate, DiFastOutSlow, DiLinearOutSlow
}
