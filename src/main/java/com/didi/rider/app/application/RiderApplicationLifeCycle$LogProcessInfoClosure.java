/*
 * Lets an around advice resume logProcessInfo: run unpacks lifecycle, Context, a boxed boolean and
 * JoinPoint from the state, in that order, and calls logProcessInfoImpl.
 */
package com.didi.rider.app.application;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderApplicationLifeCycle$LogProcessInfoClosure extends AroundClosure {
    public RiderApplicationLifeCycle$LogProcessInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue turns the boxed third state entry back into the boolean
        // parameter.
        RiderApplicationLifeCycle.logProcessInfoImpl((RiderApplicationLifeCycle) state[0], (Context) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
