/*
 * Closure that calls WaitTraceUtil.trackShowTripWaitTakePage with the strings at state indexes 0
 * to 2 and the JoinPoint at index 3.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaitTraceUtil$AjcClosure15 extends AroundClosure {
	public WaitTraceUtil$AjcClosure15(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		WaitTraceUtil.trackShowTripWaitTakePage((String) state[0],
				(String) state[1],
				(String) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
