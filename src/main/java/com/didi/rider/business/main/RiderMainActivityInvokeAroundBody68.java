/*
 * Lets AspectJ around advice proceed into aroundBody68, passing the activity and join point
 * captured at construction.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody68 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody68 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		// Only state is read; the arguments given to run are ignored.
		Object[] state = this.state;
		RiderMainActivity.aroundBody68((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
