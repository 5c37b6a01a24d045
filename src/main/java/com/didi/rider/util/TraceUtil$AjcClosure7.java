/*
 * Closure built by tracePermissionListShow. run passes the rider id and permission text in
 * state[0] and state[1], plus the JoinPoint in state[2], to TraceUtil.recordPermissionListShow.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

// 账户安全-权限列表
public class TraceUtil$AjcClosure7 extends AroundClosure {
    public TraceUtil$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordPermissionListShow((String) state[0], (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
