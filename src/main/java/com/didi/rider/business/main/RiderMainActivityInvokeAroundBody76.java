/*
 * Lets AspectJ around advice proceed into aroundBody76 with the activity and join point captured
 * in state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody76 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody76 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.aroundBody76((RiderMainActivity) state[0],(JoinPoint) state[1]);
		// The body is void, so null is returned.
		return null;
	}
}
