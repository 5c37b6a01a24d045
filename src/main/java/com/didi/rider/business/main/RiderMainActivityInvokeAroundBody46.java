/*
 * Lets AspectJ around advice proceed into aroundBody46 with the activity and join point stored at
 * construction.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody46 extends AroundClosure {
	public RiderMainActivityInvokeAroundBody46 (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Run's own arguments are ignored in favour of state.
		RiderMainActivity.aroundBody46((RiderMainActivity) state[0],(JoinPoint) state[1]);
		return null;
	}
}
