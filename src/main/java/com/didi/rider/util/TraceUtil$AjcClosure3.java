/*
 * Closure built by traceClipboard. run passes the error text in state[0] and the JoinPoint in
 * state[1] to TraceUtil.recordClipboardError, then returns null.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

// 复制物理地址到剪切板失败
public class TraceUtil$AjcClosure3 extends AroundClosure {
    public TraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordClipboardError((String) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
