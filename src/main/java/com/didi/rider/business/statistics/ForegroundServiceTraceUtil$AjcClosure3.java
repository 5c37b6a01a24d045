/*
 * Lets OmegaAspect run ForegroundServiceTraceUtil.recordNotificationError later, using the error
 * string and JoinPoint that traceNotificationError stored in slots 0 and 1.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForegroundServiceTraceUtil$AjcClosure3 extends AroundClosure {
    public ForegroundServiceTraceUtil$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State is read directly; args is ignored and null is returned for the void target.
        ForegroundServiceTraceUtil.recordNotificationError(
                (String) this.state[0],
                (JoinPoint) this.state[1]
        );
        return null;
    }
}
