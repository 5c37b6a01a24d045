/*
 * Carries the state array built by RiderMainActivity$1.onDestroy; run ignores its argument, casts
 * state as callback, page and join point, calls onDestroy_aroundBody0 and returns null.
 */
package com.didi.rider.business.main;

import com.didi.app.nova.skeleton.LifecycleOwner2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity1OnDestroyClosure
extends AroundClosure {
    public RiderMainActivity1OnDestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$1.onDestroy_aroundBody0((RiderMainActivity$1)state[0], (LifecycleOwner2)state[1], (JoinPoint)state[2]);
        return null;
    }
}
