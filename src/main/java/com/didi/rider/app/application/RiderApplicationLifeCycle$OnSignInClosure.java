/*
 * Lets an AspectJ around advice resume onSignIn: run passes the stored lifecycle instance and
 * JoinPoint, in that order, to onSignInImpl.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$OnSignInClosure extends AroundClosure {
    public RiderApplicationLifeCycle$OnSignInClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.onSignInImpl((RiderApplicationLifeCycle) state[0], (JoinPoint) state[1]);
        return null;
    }
}
