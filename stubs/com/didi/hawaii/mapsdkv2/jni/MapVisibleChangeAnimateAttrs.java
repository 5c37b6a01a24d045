// Stand-in for the native map engine's show/hide animation settings (the engine is not available).
package com.didi.hawaii.mapsdkv2.jni;

public class MapVisibleChangeAnimateAttrs {

    private boolean needAnimate;
    private int duration;
    private DiAnimationType animationType = DiAnimationType.DiAlpha;
    private DiInterpolatorType interpolatorType = DiInterpolatorType.DiLinear;

    public void setNeedAnimate(boolean needAnimate) {
        this.needAnimate = needAnimate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAnimationType(DiAnimationType animationType) {
        this.animationType = animationType;
    }

    public void setInterpolatorType(DiInterpolatorType interpolatorType) {
        this.interpolatorType = interpolatorType;
    }
}
