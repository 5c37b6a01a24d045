/*
 * Lets MethodAspect's around advice run onStateOffline. run ignores its args parameter, casts
 * state[0] to the listener and calls its onStateOfflineBody with state[1], returning null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateListenerImplClosure1 extends AroundClosure {
    public StateListenerImplClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((StateListenerImpl) state[0]).onStateOfflineBody((JoinPoint)
                state[1]);
        return null;
    }
}
