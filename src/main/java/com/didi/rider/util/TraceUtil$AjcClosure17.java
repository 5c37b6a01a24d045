/*
 * Closure built by traceMulticardPopupSw. run unboxes the popup type in state[0] as an int and
 * passes it, with the JoinPoint in state[1], to TraceUtil.recordMulticardPopup.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

public class TraceUtil$AjcClosure17 extends AroundClosure {
    public TraceUtil$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordMulticardPopup(org.aspectj.runtime.internal.Conversions.intValue(state[0]), (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
