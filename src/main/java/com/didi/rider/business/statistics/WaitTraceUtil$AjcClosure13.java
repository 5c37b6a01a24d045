/*
 * Closure that calls WaitTraceUtil.trackCheckDeliverAllDelivery, passing the JoinPoint held at
 * state index 0 and returning null.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaitTraceUtil$AjcClosure13 extends AroundClosure {
	public WaitTraceUtil$AjcClosure13(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WaitTraceUtil.trackCheckDeliverAllDelivery((JoinPoint) state[0]);
		return null;
	}
}
