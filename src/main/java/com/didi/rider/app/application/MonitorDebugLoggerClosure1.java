/*
 * Lets MethodAspect's around advice run debug. run ignores its args parameter and calls debugBody
 * with the logger, message and join point from state, returning null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorDebugLoggerClosure1 extends AroundClosure {
    public MonitorDebugLoggerClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonitorDebugLogger.debugBody((MonitorDebugLogger)
                state[0], (String) state[1], (JoinPoint)
                state[2]);
        return null;
    }
}
