/*
 * Lets the around advice run info. run ignores its args parameter and calls infoBody with the
 * logger, message and join point from state, returning null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorDebugLoggerClosure3 extends AroundClosure {
    public MonitorDebugLoggerClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonitorDebugLogger.infoBody((MonitorDebugLogger)
                state[0], (String) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
