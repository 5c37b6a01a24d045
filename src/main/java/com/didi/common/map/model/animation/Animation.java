/*
 * Base for marker animations, holding duration, interpolator and listener as plain mutable fields
 * that start at zero or null. Subclasses add only the values that change.
 */
package com.didi.common.map.model.animation;

import android.view.animation.Interpolator;

/**
 * A change of a marker over time: its duration, pace and listener.
 */
public abstract class Animation {

    /**
     * Not validated, so zero or negative values are stored as given.
     */
    private long duration;
    private Interpolator interpolator;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }
}
