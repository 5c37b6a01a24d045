/*
 * Lets AspectJ around advice proceed into aroundBody8 with the activity and join point stored when
 * the closure was built.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody8 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody8 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		// Only state is read; the arguments given to run are ignored.
		Object[] state = this.state;
		RiderMainActivity.aroundBody8((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
