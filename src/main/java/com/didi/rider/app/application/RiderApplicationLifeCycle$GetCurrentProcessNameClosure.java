/*
 * Lets an around advice resume getCurrentProcessName: run unpacks lifecycle, Context, a boxed int
 * and JoinPoint from the state and returns getCurrentProcessNameImpl's result to the advice.
 */
package com.didi.rider.app.application;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderApplicationLifeCycle$GetCurrentProcessNameClosure extends AroundClosure {
    public RiderApplicationLifeCycle$GetCurrentProcessNameClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns the boxed third state entry back into the int parameter.
        return RiderApplicationLifeCycle.getCurrentProcessNameImpl((RiderApplicationLifeCycle) state[0], (Context) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
