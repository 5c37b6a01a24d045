/*
 * Lets AspectJ around advice proceed into aroundBody40 with the activity and join point stored
 * when the closure was built.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody40 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody40 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// The body is void, so proceeding returns null.
		RiderMainActivity.aroundBody40((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
