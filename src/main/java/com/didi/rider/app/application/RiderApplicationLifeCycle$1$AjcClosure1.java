/*
 * Keeps the Apollo cache listener and its join point as saved state; run passes both to the
 * listener's static onCacheAlreadyLoaded body and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public
class RiderApplicationLifeCycle$1$AjcClosure1 extends AroundClosure {
    public RiderApplicationLifeCycle$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is not read; everything comes from state, in the order the listener
        // filled it.
        Object[] state = this.state;
        RiderApplicationLifeCycle$1.onCacheAlreadyLoadedBody(((RiderApplicationLifeCycle$1) state[0]),((JoinPoint) state[1]));

        return null;
    }
}
