/*
 * Lets an around advice resume tryLockFail: run passes the stored lifecycle, Context and JoinPoint
 * to tryLockFailImpl and hands its boolean back to the advice.
 */
package com.didi.rider.app.application;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderApplicationLifeCycle$TryLockFailClosure extends AroundClosure {
    public RiderApplicationLifeCycle$TryLockFailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so Conversions.booleanObject boxes the primitive result.
        return Conversions.booleanObject(RiderApplicationLifeCycle.tryLockFailImpl((RiderApplicationLifeCycle) state[0], (Context) state[1], (JoinPoint) state[2]));
    }
}
