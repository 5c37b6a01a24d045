/*
 * Around closure for the void body RiderMainActivity.aroundBody22, which takes one int argument.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivity$AjcClosure23 extends AroundClosure {
    public RiderMainActivity$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is stored boxed at index 1 and unboxed by Conversions.intValue; the join point
        // sits at 2.
        RiderMainActivity.aroundBody22((RiderMainActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
