/*
 * Lets an AspectJ around advice resume initApolloListeners: run passes the stored lifecycle
 * instance and JoinPoint, in that order, to initApolloListenersImpl.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$InitApolloListenersClosure extends AroundClosure {
    public RiderApplicationLifeCycle$InitApolloListenersClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.initApolloListenersImpl((RiderApplicationLifeCycle) state[0], (JoinPoint) state[1]);
        return null;
    }
}
