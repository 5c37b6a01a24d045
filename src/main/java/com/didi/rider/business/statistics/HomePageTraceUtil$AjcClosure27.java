/*
 * Calls HomePageTraceUtil.adviseSlideOffline when the trace aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageTraceUtil$AjcClosure27 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure27(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // With no traced arguments, the array holds only the JoinPoint at slot 0.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseSlideOffline((JoinPoint) state2[0]);
        return null;
    }
}
