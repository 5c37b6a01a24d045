/*
 * Calls HomePageTraceUtil.adviseStartPageSw when the trace aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageTraceUtil$AjcClosure33 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure33(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the two slots trackStartPageSw stores: id at 0, JoinPoint at 1.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseStartPageSw((String) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
