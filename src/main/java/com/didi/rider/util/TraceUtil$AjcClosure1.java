/*
 * Closure that holds a traced call's arguments as its state. run unboxes state[0] and state[1] as
 * booleans and passes them, with the JoinPoint in state[2], to TraceUtil.recordFileClose.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

public class TraceUtil$AjcClosure1 extends AroundClosure {
    public TraceUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordFileClose(org.aspectj.runtime.internal.Conversions.booleanValue(state[0]), org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
