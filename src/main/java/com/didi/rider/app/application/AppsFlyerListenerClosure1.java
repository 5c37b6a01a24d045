/*
 * Lets MethodAspect's around advice run onConversionDataSuccess. run ignores its args parameter
 * and calls onConversionDataSuccessBody with the listener, map and join point read from state,
 * then returns null.
 */
package com.didi.rider.app.application;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppsFlyerListenerClosure1 extends AroundClosure {
    public AppsFlyerListenerClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppsFlyerListener.onConversionDataSuccessBody((AppsFlyerListener)
                state[0], (Map) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
