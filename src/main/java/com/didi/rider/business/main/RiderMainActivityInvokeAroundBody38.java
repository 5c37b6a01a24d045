/*
 * Lets AspectJ around advice proceed into the activity's aroundBody38 body, passing the activity
 * and join point captured at construction.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody38 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody38 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		// State is expected to hold the activity first, then the join point.
		Object[] state = this.state;
		RiderMainActivity.aroundBody38((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
