// Stand-in for the map SDK's bubble animation setting (maker's code, not available): whether and how a bubble animates as it shows or hides.
package com.didi.map.base.bubble;

public class AnimationSetting {
    public boolean needAnimation;
    public long duration;
    /** 0 fade, 1 scale. */
    public int type;
    /** 0 linear, 1 decelerate, 2 fast-out-slow-in, 3 linear-out-slow-in. */
    public int interpolatorType;
}
