/*
 * Keeps the login listener, activity, string and join point as saved state; run casts each back by
 * position and calls the static success body.
 */
package com.didi.rider.app.application;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$11$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$11$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$11.onSuccessBody(((RiderApplicationLifeCycle$11) state[0]),((Activity) state[1]),((String) state[2]),((JoinPoint) state[3]));

        return null;
    }
}
