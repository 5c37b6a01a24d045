/*
 * Holds the callback, resumed page and join point from RiderMainActivity$4.onResume; run ignores
 * its argument, casts them in that order into onResume_aroundBody0 and returns null.
 */
package com.didi.rider.business.main;

import com.didi.app.nova.skeleton.LifecycleOwner2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity4ResumeClosure
extends AroundClosure {
    public RiderMainActivity4ResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$4.onResume_aroundBody0((RiderMainActivity$4)state[0], (LifecycleOwner2)state[1], (JoinPoint)state[2]);
        return null;
    }
}
