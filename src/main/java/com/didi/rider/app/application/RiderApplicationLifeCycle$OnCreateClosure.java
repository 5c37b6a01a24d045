/*
 * Lets an AspectJ around advice resume onCreate: run ignores its own argument and passes the
 * stored lifecycle, Application and JoinPoint, in that order, to onCreateImpl.
 */
package com.didi.rider.app.application;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$OnCreateClosure extends AroundClosure {
    public RiderApplicationLifeCycle$OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.onCreateImpl((RiderApplicationLifeCycle) state[0], (Application) state[1], (JoinPoint) state[2]);
        return null;
    }
}
