/*
 * Lets AspectJ around advice proceed into aroundBody50, passing the activity and join point
 * captured in state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody50 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody50 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// A wrong order in state fails here with a ClassCastException.
		RiderMainActivity.aroundBody50((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
