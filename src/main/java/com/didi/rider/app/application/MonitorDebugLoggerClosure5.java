/*
 * Lets the around advice run error. run reads four state entries in the order logger, message,
 * throwable, join point, calls errorBody and returns null.
 */
package com.didi.rider.app.application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorDebugLoggerClosure5 extends AroundClosure {
    public MonitorDebugLoggerClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MonitorDebugLogger.errorBody((MonitorDebugLogger)
                state[0], (String) state[1], (Throwable)
                state[2], (JoinPoint) state[3]);
        return null;
    }
}
