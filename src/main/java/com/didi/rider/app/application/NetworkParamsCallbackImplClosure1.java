/*
 * Lets MethodAspect's around advice run commonQueryParams. run ignores its args parameter and
 * returns the map from commonQueryParamsBody, called with the callback and join point from state.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkParamsCallbackImplClosure1 extends AroundClosure {
    public NetworkParamsCallbackImplClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NetworkParamsCallbackImpl.commonQueryParamsBody((NetworkParamsCallbackImpl)
                state[0], (JoinPoint) state[1]);
    }
}
