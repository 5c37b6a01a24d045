// Stand-in for the native map engine's animation kinds (the engine is not available).
package com.didi.hawaii.mapsdkv2.jni;

public enum DiAnimationType {
    DiAlpha, DiScale
}
