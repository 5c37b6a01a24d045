/*
 * Proceeds into aroundBody74 with the activity, a Bundle and the join point, and returns its
 * boolean result to the advice.
 */
package com.didi.rider.business.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivityInvokeAroundBody74ReturnBoolean extends AroundClosure {
	public RiderMainActivityInvokeAroundBody74ReturnBoolean (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanObject boxes the primitive result, because run must return an Object.
		return Conversions.booleanObject(RiderMainActivity.aroundBody74((RiderMainActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]));
	}
}
