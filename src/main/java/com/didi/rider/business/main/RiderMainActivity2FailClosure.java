/*
 * Holds the callback, throwable and join point from RiderMainActivity$2.fail; run ignores its
 * argument, casts them in that order into fail_aroundBody0 and returns null.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity2FailClosure
extends AroundClosure {
    public RiderMainActivity2FailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$2.fail_aroundBody0((RiderMainActivity$2)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
