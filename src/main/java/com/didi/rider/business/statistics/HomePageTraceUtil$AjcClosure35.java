/*
 * Calls HomePageTraceUtil.adviseStartPageCk when the trace aspect proceeds.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageTraceUtil$AjcClosure35 extends AroundClosure {
    public HomePageTraceUtil$AjcClosure35(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the two slots trackStartPageCk stores: id at 0, JoinPoint at 1.
        Object[] state2 = this.state;
        HomePageTraceUtil.adviseStartPageCk((String) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
