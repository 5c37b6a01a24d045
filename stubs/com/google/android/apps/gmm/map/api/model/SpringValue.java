// Stand-in for the navigation library's model spring animation: a value that settles from a start to a target.
package com.google.android.apps.gmm.map.api.model;

public class SpringValue {
    private final double start;
    private final double target;

    public SpringValue(double start, double target) {
        this.start = start;
        this.target = target;
    }

    // The value at a normalized time, 0 at the start; a critically damped spring close to the target by 1.
    public double positionAt(double time) {
        double t = 6.0 * time;
        return target + (start - target) * (1.0 + t) * Math.exp(-t);
    }
}
