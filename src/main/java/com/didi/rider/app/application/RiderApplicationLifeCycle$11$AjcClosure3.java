/*
 * Keeps the login listener and its join point as saved state; run passes them to the static cancel
 * body and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$11$AjcClosure3 extends AroundClosure {
    public RiderApplicationLifeCycle$11$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$11.onCancelBody(((RiderApplicationLifeCycle$11) state[0]),((JoinPoint) state[1]));

        return null;
    }
}
