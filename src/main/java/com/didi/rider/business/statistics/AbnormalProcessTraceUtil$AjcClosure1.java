/*
 * AspectJ around-closure whose run passes the join point in state slot 0 to
 * deliveryTimeoutShowAspect and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbnormalProcessTraceUtil$AjcClosure1 extends AroundClosure {
	public AbnormalProcessTraceUtil$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		AbnormalProcessTraceUtil.deliveryTimeoutShowAspect((JoinPoint) state[0]);
		return null;
	}
}
