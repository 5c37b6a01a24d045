/*
 * Lets AspectJ around advice proceed into aroundBody56 with the activity and join point taken from
 * state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody56 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody56 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.aroundBody56((RiderMainActivity) state[0],(JoinPoint) state[1]);
		// Nothing is returned by the body, so proceeding yields null.
		return null;
	}
}
