/*
 * Proceeds into aroundBody94 with the activity, a String and the join point captured at
 * construction.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody94WithString extends AroundClosure {
	public RiderMainActivityInvokeAroundBody94WithString (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// A null String passes through the cast unchanged.
		RiderMainActivity.aroundBody94((RiderMainActivity) state[0],(String) state[1],(JoinPoint) state[2]);
		return null;
	}
}
