/*
 * Lets an AspectJ around advice resume initMqcLocationListener: run passes the stored lifecycle
 * instance and JoinPoint, in that order, to initMqcLocationListenerImpl.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$InitMqcLocationListenerClosure extends AroundClosure {
    public RiderApplicationLifeCycle$InitMqcLocationListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.initMqcLocationListenerImpl((RiderApplicationLifeCycle) state[0], (JoinPoint) state[1]);
        return null;
    }
}
