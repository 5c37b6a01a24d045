/*
 * AspectJ around-closure whose run passes the stored join point from state slot 0 to
 * deliveryTimeoutCsClickAspect, then returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbnormalProcessTraceUtil$AjcClosure3 extends AroundClosure {
	public AbnormalProcessTraceUtil$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		AbnormalProcessTraceUtil.deliveryTimeoutCsClickAspect((JoinPoint) state[0]);
		return null;
	}
}
