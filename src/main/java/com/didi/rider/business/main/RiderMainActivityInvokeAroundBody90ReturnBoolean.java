/*
 * Proceeds into aroundBody90 with the activity and join point, and returns its boolean result
 * boxed for the advice.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivityInvokeAroundBody90ReturnBoolean extends AroundClosure {
	public RiderMainActivityInvokeAroundBody90ReturnBoolean (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Boxing is needed because the return type of run is Object.
		return Conversions.booleanObject(RiderMainActivity.aroundBody90((RiderMainActivity) state[0],(JoinPoint) state[1]));
	}
}
