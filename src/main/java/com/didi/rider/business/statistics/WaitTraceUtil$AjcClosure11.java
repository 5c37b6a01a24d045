/*
 * Closure that calls WaitTraceUtil.trackCheckTakeAllDelivery with the JoinPoint at state index 0,
 * its only stored value.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaitTraceUtil$AjcClosure11 extends AroundClosure {
	public WaitTraceUtil$AjcClosure11(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WaitTraceUtil.trackCheckTakeAllDelivery((JoinPoint) state[0]);
		return null;
	}
}
