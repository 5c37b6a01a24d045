/*
 * Lets an AspectJ around advice resume registerLoginListener: run passes the stored lifecycle
 * instance and JoinPoint, in that order, to registerLoginListenerImpl.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$RegisterLoginListenerClosure extends AroundClosure {
    public RiderApplicationLifeCycle$RegisterLoginListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.registerLoginListenerImpl((RiderApplicationLifeCycle) state[0], (JoinPoint) state[1]);
        return null;
    }
}
