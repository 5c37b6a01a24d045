/*
 * Lets AspectJ around advice proceed into aroundBody58, passing the activity and join point
 * captured when built.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody58 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody58 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		// State is expected to hold the activity first, then the join point.
		Object[] state = this.state;
		RiderMainActivity.aroundBody58((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
