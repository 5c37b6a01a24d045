/*
 * Around closure for the cash-preference event: run unboxes state[0] back to the int cash status
 * and passes it, with the JoinPoint from state[1], to adviseClickCashOrderPreference.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OrderSettingTraceUtil$AjcClosure3 extends AroundClosure {
    public OrderSettingTraceUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderSettingTraceUtil.adviseClickCashOrderPreference(Conversions.intValue(state[0]), (JoinPoint)state[1]);
        return null;
    }
}
