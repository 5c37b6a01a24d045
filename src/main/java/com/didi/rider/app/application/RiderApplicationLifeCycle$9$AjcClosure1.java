package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls logBody with state ordered instance, string, join point. It ignores run's args and
 * returns null.
 */
public class RiderApplicationLifeCycle$9$AjcClosure1 extends AroundClosure
{
    public RiderApplicationLifeCycle$9$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$9.logBody((RiderApplicationLifeCycle$9)
                state[0], (String) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
