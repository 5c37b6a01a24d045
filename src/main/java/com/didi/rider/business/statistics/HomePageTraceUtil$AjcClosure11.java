/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseClickRewardCard when the trace
 * aspect proceeds, then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure11 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 is the activity id string, slots 1 to 8 are boxed ints in the advise method's
        // parameter order, and slot 9 is the JoinPoint.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseClickRewardCard((String) state2[0], Conversions.intValue(state2[1]), Conversions.intValue(state2[2]), Conversions.intValue(state2[3]), Conversions.intValue(state2[4]), Conversions.intValue(state2[5]), Conversions.intValue(state2[6]), Conversions.intValue(state2[7]), Conversions.intValue(state2[8]), (JoinPoint) state2[9]);
        return null;
    }
}
