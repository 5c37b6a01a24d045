/*
 * Calls KeyNodeTraceUtil.trackDeliverFailure when the trace aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KeyNodeTraceUtil$AjcClosure11 extends AroundClosure {
    public KeyNodeTraceUtil$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // With no traced arguments, the array holds only the JoinPoint at slot 0.
        Object[] state2 = this.state;
        KeyNodeTraceUtil.trackDeliverFailure((JoinPoint) state2[0]);
        return null;
    }
}
