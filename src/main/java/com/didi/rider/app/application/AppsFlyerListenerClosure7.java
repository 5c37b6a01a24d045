/*
 * Lets the around advice run onAttributionFailure. run ignores its args parameter, casts state
 * back to listener, String and join point, calls onAttributionFailureBody and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppsFlyerListenerClosure7 extends AroundClosure {
    public AppsFlyerListenerClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppsFlyerListener.onAttributionFailureBody((AppsFlyerListener)
                state[0], (String) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
