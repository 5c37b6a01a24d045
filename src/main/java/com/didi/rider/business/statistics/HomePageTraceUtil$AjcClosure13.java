/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseClickMoreRewardCard when the
 * trace aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure13 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Expects one boxed int at slot 0 and the JoinPoint at slot 1; the run argument is
        // ignored.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseClickMoreRewardCard(Conversions.intValue(state2[0]), (JoinPoint) state2[1]);
        return null;
    }
}
