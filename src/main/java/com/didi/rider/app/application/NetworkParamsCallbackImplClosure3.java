/*
 * Lets the around advice run commonHeaderParams. run ignores its args parameter and returns the
 * map from commonHeaderParamsBody, called with the callback and join point from state.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkParamsCallbackImplClosure3 extends AroundClosure {
    public NetworkParamsCallbackImplClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NetworkParamsCallbackImpl.commonHeaderParamsBody((NetworkParamsCallbackImpl)
                state[0], (JoinPoint) state[1]);
    }
}
