/*
 * Lets AspectJ around advice proceed into aroundBody54 using the activity and join point captured
 * at construction.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody54 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody54 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Run's own arguments are not used; only state is read.
		RiderMainActivity.aroundBody54((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
