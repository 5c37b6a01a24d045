/*
 * Keeps the app-status listener, the network flag and the join point; the flag is stored boxed, so
 * run unboxes it with Conversions.booleanValue before calling the body.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public
class RiderApplicationLifeCycle$12$AjcClosure3 extends AroundClosure {
    public RiderApplicationLifeCycle$12$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((RiderApplicationLifeCycle$12) state[0]).onNetworkAvailableChangedBody(Conversions.booleanValue(state[1]),((JoinPoint) state[2]));

        return null;
    }
}
