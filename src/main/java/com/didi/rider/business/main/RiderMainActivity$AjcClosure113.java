/*
 * Around closure through which the advice runs the void body RiderMainActivity.aroundBody112.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure113 extends AroundClosure {
    public RiderMainActivity$AjcClosure113(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the activity from index 0 and the join point from 1, then returns null.
        RiderMainActivity.aroundBody112((RiderMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
