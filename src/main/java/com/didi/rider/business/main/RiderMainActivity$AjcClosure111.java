/*
 * Around closure for the void body RiderMainActivity.aroundBody110, which takes one boolean
 * argument.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivity$AjcClosure111 extends AroundClosure {
    public RiderMainActivity$AjcClosure111(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean is stored boxed at index 1 and unboxed by Conversions.booleanValue; the join
        // point sits at 2.
        RiderMainActivity.aroundBody110((RiderMainActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
