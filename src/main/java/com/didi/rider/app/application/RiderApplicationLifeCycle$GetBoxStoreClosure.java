/*
 * Lets an around advice resume getBoxStore: run passes the only state entry, a JoinPoint, to the
 * static getBoxStoreImpl and returns its result.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$GetBoxStoreClosure extends AroundClosure {
    public RiderApplicationLifeCycle$GetBoxStoreClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return RiderApplicationLifeCycle.getBoxStoreImpl((JoinPoint) this.state[0]);
    }
}
