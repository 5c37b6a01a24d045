/*
 * Around closure for the work-mode event: run unboxes the delivery type from state[0] and passes
 * it, with the JoinPoint from state[1], to adviseOrderModeSetting, then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderSettingTraceUtil$AjcClosure9 extends AroundClosure {
    public OrderSettingTraceUtil$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSettingTraceUtil.adviseOrderModeSetting(Conversions.intValue(state[0]), (JoinPoint)state[1]);
        return null;
    }
}
