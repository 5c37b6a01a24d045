/*
 * Keeps the startup runnable and its join point as saved state; run passes them to the static
 * startup body and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$4$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$4.runBody(((RiderApplicationLifeCycle$4) state[0]),((JoinPoint) state[1]));

        return null;
    }
}
