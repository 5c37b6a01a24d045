/*
 * AspectJ around-closure; run ignores its arguments, forwards the join point in state slot 0 to
 * sendImCallClickAspect, and returns null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AbnormalProcessTraceUtil$AjcClosure9 extends AroundClosure {
	public AbnormalProcessTraceUtil$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		AbnormalProcessTraceUtil.sendImCallClickAspect((JoinPoint) state[0]);
		return null;
	}
}
