/*
 * Closure whose state holds only a JoinPoint. run passes state[0] to TraceUtil.recordLoginSuccess,
 * the body behind traceLoginSuccess, and returns null.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

// 登录成功
public class TraceUtil$AjcClosure11 extends AroundClosure {
    public TraceUtil$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordLoginSuccess((org.aspectj.lang.JoinPoint) state[0]);
        return null;
    }
}
