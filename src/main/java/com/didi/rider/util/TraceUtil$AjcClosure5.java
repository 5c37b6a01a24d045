/*
 * Closure built by traceVolumeControl. run unboxes state[0] as the control flag, takes the rider
 * id from state[1] and the JoinPoint from state[2], and calls TraceUtil.recordVolumeControl.
 */
package com.didi.rider.util;

import org.aspectj.runtime.internal.AroundClosure;

// 音量控制
public class TraceUtil$AjcClosure5 extends AroundClosure {
    public TraceUtil$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public final Object run(final Object[] AjcArgs) {
        final Object[] state = this.state;
        TraceUtil.recordVolumeControl(org.aspectj.runtime.internal.Conversions.booleanValue(state[0]), (String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
