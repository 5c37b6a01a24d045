/*
 * Lets AspectJ around advice proceed into aroundBody66 with the activity and join point held in
 * state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody66 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody66 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.aroundBody66((RiderMainActivity) state[0],(JoinPoint) state[1]);
		// The body is void, so proceeding yields null.
		return null;
	}
}
