/*
 * Keeps the app-status listener, the status and the join point as saved state; run calls the
 * listener's updateStatus body on that instance and returns null.
 */
package com.didi.rider.app.application;

import com.didi.rider.business.appstatus.AppStatus;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$12$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$12$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ((RiderApplicationLifeCycle$12) state[0]).updateStatusBody(((AppStatus) state[1]),((JoinPoint) state[2]));

        return null;
    }
}
