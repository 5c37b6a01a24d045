/*
 * Lets the around advice run onConversionDataFail. run ignores its args parameter, casts state
 * back to listener, String and join point, calls onConversionDataFailBody and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppsFlyerListenerClosure3 extends AroundClosure {
    public AppsFlyerListenerClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AppsFlyerListener.onConversionDataFailBody((AppsFlyerListener)
                state[0], (String) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
