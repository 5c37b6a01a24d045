/*
 * Proceeds into aroundBody72 with the activity, a Class and the join point, and returns whatever
 * that body returns to the advice.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody72ReturnClass extends AroundClosure {
	public RiderMainActivityInvokeAroundBody72ReturnClass (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		return RiderMainActivity.aroundBody72((RiderMainActivity) state[0],(java.lang.Class) state[1],(JoinPoint) state[2]);
	}
}
