/*
 * Around closure that lets the advice run the void body RiderMainActivity.aroundBody0.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure1 extends AroundClosure {
    public RiderMainActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is the activity at index 0 and the join point at 1; run's own argument goes
        // unused.
        RiderMainActivity.aroundBody0((RiderMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
