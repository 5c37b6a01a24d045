/*
 * Lets an AspectJ around advice resume initAppsFlyer: run ignores its own argument and passes the
 * stored lifecycle, Application and JoinPoint, in that order, to initAppsFlyerImpl.
 */
package com.didi.rider.app.application;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$InitAppsFlyerClosure extends AroundClosure {
    public RiderApplicationLifeCycle$InitAppsFlyerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.initAppsFlyerImpl((RiderApplicationLifeCycle) state[0], (Application) state[1], (JoinPoint) state[2]);
        return null;
    }
}
