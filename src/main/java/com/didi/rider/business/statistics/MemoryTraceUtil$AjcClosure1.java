/*
 * Around-closure for the trim-memory event. run unboxes slot 0 as an int and slot 1 as a boolean,
 * casts slot 2 to the JoinPoint and calls MemoryTraceUtil.trackOnTrimMemory.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MemoryTraceUtil$AjcClosure1 extends AroundClosure {
    public MemoryTraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MemoryTraceUtil.trackOnTrimMemory(Conversions.intValue(state[0]), Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
