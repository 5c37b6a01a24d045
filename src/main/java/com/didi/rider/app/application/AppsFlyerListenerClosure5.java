/*
 * Lets the around advice run onAppOpenAttribution. run ignores its args parameter and calls
 * onAppOpenAttributionBody with the listener, map and join point from state, returning null.
 */
package com.didi.rider.app.application;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppsFlyerListenerClosure5 extends AroundClosure {
    public AppsFlyerListenerClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppsFlyerListener.onAppOpenAttributionBody((AppsFlyerListener)
                state[0], (Map) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
