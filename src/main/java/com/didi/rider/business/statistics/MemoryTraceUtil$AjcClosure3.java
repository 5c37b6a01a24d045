/*
 * Around-closure for the trim-memory option event. run unboxes slot 0 as an int and slot 1 as a
 * boolean, then passes the JoinPoint in slot 2 to MemoryTraceUtil.trackOnTrimMemoryOpt.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MemoryTraceUtil$AjcClosure3 extends AroundClosure {
    public MemoryTraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MemoryTraceUtil.trackOnTrimMemoryOpt(Conversions.intValue(state[0]), Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
