/*
 * Unpacks the captured state into a call of KeyNodeTraceUtil.trackPushStatus when the trace aspect
 * proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KeyNodeTraceUtil$AjcClosure1 extends AroundClosure {
    public KeyNodeTraceUtil$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 is a boxed int and slot 1 the JoinPoint; run always returns null.
        Object[] state2 = this.state;
        KeyNodeTraceUtil.trackPushStatus(Conversions.intValue(state2[0]), (JoinPoint) state2[1]);
        return null;
    }
}
