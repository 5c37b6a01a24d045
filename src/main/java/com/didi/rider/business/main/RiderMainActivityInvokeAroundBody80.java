/*
 * Lets AspectJ around advice proceed into aroundBody80, passing the activity and join point held
 * in state.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody80 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody80 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		RiderMainActivity.aroundBody80((RiderMainActivity) state[0],(JoinPoint) state[1]);
		// Nothing is returned by the body, so proceeding yields null.
		return null;
	}
}
