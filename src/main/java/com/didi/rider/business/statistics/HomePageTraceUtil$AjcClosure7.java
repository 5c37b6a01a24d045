/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseShowReward when the trace
 * aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure7 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 is the activity id string, slots 1 to 3 are boxed ints in parameter order, and
        // slot 4 is the JoinPoint.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseShowReward((String) state2[0], Conversions.intValue(state2[1]), Conversions.intValue(state2[2]), Conversions.intValue(state2[3]), (JoinPoint) state2[4]);
        return null;
    }
}
