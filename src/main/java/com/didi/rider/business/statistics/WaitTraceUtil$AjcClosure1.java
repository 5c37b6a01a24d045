/*
 * Closure that calls WaitTraceUtil.trackClickDeliveryDetailTakeOrder with three strings from its
 * state array and the JoinPoint at index 3.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaitTraceUtil$AjcClosure1 extends AroundClosure {
	public WaitTraceUtil$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WaitTraceUtil.trackClickDeliveryDetailTakeOrder((String) state[0],
				(String) state[1],
				(String) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
