/*
 * RiderH3Helper.trackError hands this closure to OmegaAspect. run reads the message and toString
 * text from state slots 0 and 1 and the join point from the last slot, passes them to
 * logTrackError, and returns null.
 */
package com.didi.rider.flutter.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderH3Helper$AjcClosure1 extends AroundClosure {
    public RiderH3Helper$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderH3Helper.logTrackError((String) state[0], (String) state[1], (JoinPoint) state[state.length - 1]);
        return null;
    }
}
