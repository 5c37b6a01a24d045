/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseShowHomePage when the trace
 * aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure1 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array held since construction, not the run argument; it holds two ints, then
        // the JoinPoint, in the order trackShowHomePage builds them.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseShowHomePage(Conversions.intValue(state2[0]), Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
