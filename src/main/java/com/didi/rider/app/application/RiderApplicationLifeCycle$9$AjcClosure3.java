package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Same layout as AjcClosure1 but calls logWithAspect. The casts require that three-entry order.
 */
public class RiderApplicationLifeCycle$9$AjcClosure3 extends AroundClosure
{
    public RiderApplicationLifeCycle$9$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle$9.logWithAspect((RiderApplicationLifeCycle$9)
                state[0], (String) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
