/*
 * Proceeds into aroundBody6 with the activity and join point, and hands that body's result back to
 * the advice as the return value of run.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody6Return extends AroundClosure {
	public RiderMainActivityInvokeAroundBody6Return (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		return RiderMainActivity.aroundBody6((RiderMainActivity) state[0],(JoinPoint) state[1]);
	}
}
