/*
 * Unpacks the captured state into a call of HomePageTraceUtil.adviseClickBannerImage when the
 * trace aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomePageTraceUtil$AjcClosure17 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure17(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slot 0 is a boxed int, slot 1 the url string and slot 2 the JoinPoint.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseClickBannerImage(Conversions.intValue(state2[0]), (String) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
