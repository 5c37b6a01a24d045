/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseShowAchievement when the trace
 * aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure3 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Layout is an int, two strings, another int, then the JoinPoint at slot 4, matching the
        // advise method's parameters.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseShowAchievement(Conversions.intValue(state2[0]), (String) state2[1], (String) state2[2], Conversions.intValue(state2[3]), (JoinPoint) state2[4]);
        return null;
    }
}
