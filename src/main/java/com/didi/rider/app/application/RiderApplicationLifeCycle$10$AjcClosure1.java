/*
 * Keeps the trace-log listener, the event and the join point as saved state; run passes all three,
 * in that order, to the listener's static log body and returns null.
 */
package com.didi.rider.app.application;

import com.didichuxing.omega.sdk.common.record.Event;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$10$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$10$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$10.logBody(((RiderApplicationLifeCycle$10) state[0]),((Event) state[1]),((JoinPoint) state[2]));

        return null;
    }
}
