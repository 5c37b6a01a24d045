/*
 * Lets OmegaAspect run ForegroundServiceTraceUtil.recordStartServiceError later, using the error
 * string and JoinPoint that traceStartServiceError stored in slots 0 and 1.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForegroundServiceTraceUtil$AjcClosure1 extends AroundClosure {
    public ForegroundServiceTraceUtil$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // State is read directly; args is ignored and null is returned for the void target.
        ForegroundServiceTraceUtil.recordStartServiceError(
                (String) this.state[0],
                (JoinPoint) this.state[1]
        );
        return null;
    }
}
