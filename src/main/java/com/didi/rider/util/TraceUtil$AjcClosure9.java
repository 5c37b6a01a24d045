/*
 * Closure built by tracePermissionClose. run unboxes the phone-state and file flags in state[0]
 * and state[1] as booleans and passes them, with the JoinPoint in state[2], to
 * TraceUtil.recordPermissionClose.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

// 本机权限关闭
public class TraceUtil$AjcClosure9 extends AroundClosure {
    public TraceUtil$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordPermissionClose(org.aspectj.runtime.internal.Conversions.booleanValue(state[0]), org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
