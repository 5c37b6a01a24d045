/*
 * Closure that calls WaitTraceUtil.trackClickCustomerPhone with the two strings at state indexes 0
 * and 1 and the JoinPoint at index 2.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaitTraceUtil$AjcClosure7 extends AroundClosure {
	public WaitTraceUtil$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WaitTraceUtil.trackClickCustomerPhone((String) state[0],
				(String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
