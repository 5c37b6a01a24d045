/*
 * Proceeds into aroundBody70 with the activity, a String and the join point taken from state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody70WithString extends AroundClosure {
	public RiderMainActivityInvokeAroundBody70WithString (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Run's own arguments are ignored in favour of state.
		RiderMainActivity.aroundBody70((RiderMainActivity) state[0],(String) state[1],(JoinPoint) state[2]);
		return null;
	}
}
