/*
 * Closure that calls WaitTraceUtil.trackCheckOneTake with two strings, a boxed int at index 2 that
 * Conversions unboxes, a string, and the JoinPoint at index 4.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WaitTraceUtil$AjcClosure3 extends AroundClosure {
	public WaitTraceUtil$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WaitTraceUtil.trackCheckOneTake((String) state[0],
				(String) state[1],
				Conversions.intValue(state[2]),
				(String) state[3],
				(JoinPoint) state[4]);
		return null;
	}
}
