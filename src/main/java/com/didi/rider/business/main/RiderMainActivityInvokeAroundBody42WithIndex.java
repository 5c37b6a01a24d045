/*
 * Proceeds into aroundBody42 with the activity, an int argument and the join point captured in
 * state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivityInvokeAroundBody42WithIndex extends AroundClosure {
	public RiderMainActivityInvokeAroundBody42WithIndex (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Conversions.intValue unboxes the stored Integer, because state holds only objects.
		RiderMainActivity.aroundBody42((RiderMainActivity) state[0],Conversions.intValue(state[1]),(JoinPoint) state[2]);
		return null;
	}
}
