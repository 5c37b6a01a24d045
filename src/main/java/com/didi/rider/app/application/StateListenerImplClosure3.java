/*
 * Lets the around advice run onStateOnline. run ignores its args parameter, casts state[0] to the
 * listener and calls its onStateOnlineBody with state[1], returning null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateListenerImplClosure3 extends AroundClosure {
    public StateListenerImplClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((StateListenerImpl) state[0]).onStateOnlineBody((JoinPoint)
                state[1]);
        return null;
    }
}
