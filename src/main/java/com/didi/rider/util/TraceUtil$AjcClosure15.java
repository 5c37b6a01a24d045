/*
 * Closure whose state holds only a JoinPoint. run hands state[0] to
 * TraceUtil.recordLoginSuccessLocationCallback and returns null, since the call has no result.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

public class TraceUtil$AjcClosure15 extends AroundClosure {
    public TraceUtil$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordLoginSuccessLocationCallback((org.aspectj.lang.JoinPoint) state[0]);
        return null;
    }
}
