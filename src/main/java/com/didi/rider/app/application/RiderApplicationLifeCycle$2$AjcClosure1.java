/*
 * Keeps the toggle listener and its join point as saved state; run passes them to the static
 * onStateChanged body and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$2$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$2$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$2.onStateChangedBody(((RiderApplicationLifeCycle$2) state[0]),((JoinPoint) state[1]));

        return null;
    }
}
