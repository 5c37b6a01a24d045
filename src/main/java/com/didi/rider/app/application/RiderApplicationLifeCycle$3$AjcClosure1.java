/*
 * Keeps the params provider, the RequestParams and the join point as saved state; run casts each
 * back by position, calls the static body that fills the params, and returns null.
 */
package com.didi.rider.app.application;

import com.didichuxing.apollo.sdk.net.RequestParams;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$3$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$3.handleRequestParamsBody(((RiderApplicationLifeCycle$3) state[0]),((RequestParams) state[1]),((JoinPoint) state[2]));

        return null;
    }
}
