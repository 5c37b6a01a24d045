/*
 * Lets AspectJ around advice proceed into aroundBody82 with the activity and join point captured
 * at construction.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody82 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody82 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		// State is expected to hold the activity first, then the join point.
		Object[] state = this.state;
		RiderMainActivity.aroundBody82((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
