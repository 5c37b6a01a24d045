/*
 * Holds the callback, destroyed page and join point from RiderMainActivity$4.onDestroy; run
 * ignores its argument, casts them in that order into onDestroy_aroundBody2 and returns null.
 */
package com.didi.rider.business.main;

import com.didi.app.nova.skeleton.LifecycleOwner2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity4DestroyClosure
extends AroundClosure {
    public RiderMainActivity4DestroyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$4.onDestroy_aroundBody2((RiderMainActivity$4)state[0], (LifecycleOwner2)state[1], (JoinPoint)state[2]);
        return null;
    }
}
