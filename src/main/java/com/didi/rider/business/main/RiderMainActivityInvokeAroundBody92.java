/*
 * Lets AspectJ around advice proceed into aroundBody92 with the activity and join point taken from
 * state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody92 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody92 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.aroundBody92((RiderMainActivity) state[0],(JoinPoint) state[1]);
		// The body is void, so proceeding yields null.
		return null;
	}
}
