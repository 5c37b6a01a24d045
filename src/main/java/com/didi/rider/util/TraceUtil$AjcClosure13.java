/*
 * Closure whose state holds only a JoinPoint. run hands state[0] to
 * TraceUtil.recordRegisterLocation and returns null, since the call has no result.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

public class TraceUtil$AjcClosure13 extends AroundClosure {
    public TraceUtil$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordRegisterLocation((org.aspectj.lang.JoinPoint) state[0]);
        return null;
    }
}
