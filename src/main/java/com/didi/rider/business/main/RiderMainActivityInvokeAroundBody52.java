/*
 * Lets AspectJ around advice proceed into aroundBody52 with the activity and join point held in
 * state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody52 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody52 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.aroundBody52((RiderMainActivity) state[0],(JoinPoint) state[1]);
		// The body is void, so null goes back to the advice.
		return null;
	}
}
