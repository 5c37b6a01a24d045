/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseSlideOnline when the trace
 * aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure25 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Two boxed ints come first, in parameter order, and the JoinPoint sits at slot 2.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseSlideOnline(Conversions.intValue(state2[0]), Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
