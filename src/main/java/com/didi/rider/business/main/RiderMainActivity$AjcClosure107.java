/*
 * Around closure for RiderMainActivity.aroundBody106, whose boolean result must pass back through
 * the advice as an Object.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivity$AjcClosure107 extends AroundClosure {
    public RiderMainActivity$AjcClosure107(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the result; state holds the activity at 0 and the join
        // point at 1.
        return Conversions.booleanObject(RiderMainActivity.aroundBody106((RiderMainActivity) state[0], (JoinPoint) state[1]));
    }
}
