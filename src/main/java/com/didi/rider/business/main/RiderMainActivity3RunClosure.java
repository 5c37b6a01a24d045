/*
 * Holds the Runnable and its join point from RiderMainActivity$3.run; run ignores its argument,
 * casts the two state slots into run_aroundBody0 and returns null.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity3RunClosure
extends AroundClosure {
    public RiderMainActivity3RunClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$3.run_aroundBody0((RiderMainActivity$3)state[0], (JoinPoint)state[1]);
        return null;
    }
}
