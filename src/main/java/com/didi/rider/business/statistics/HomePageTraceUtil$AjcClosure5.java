/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseShowBanner when the trace
 * aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure5 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 is the pic string, slot 1 a boxed int and slot 2 the JoinPoint.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseShowBanner((String) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
