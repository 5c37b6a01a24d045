/*
 * Around closure through which the advice runs the void body RiderMainActivity.aroundBody120.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure121 extends AroundClosure {
    public RiderMainActivity$AjcClosure121(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the activity from index 0 and the join point from 1, then returns null.
        RiderMainActivity.aroundBody120((RiderMainActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
