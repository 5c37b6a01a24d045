/*
 * Proceeds into aroundBody48 with the activity, a Class, a Bundle and the join point, read from
 * state in that order.
 */
package com.didi.rider.business.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody48WithClassBundle extends AroundClosure {
	public RiderMainActivityInvokeAroundBody48WithClassBundle (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// A null Class or Bundle passes through the casts unchanged.
		RiderMainActivity.aroundBody48((RiderMainActivity) state[0],(java.lang.Class) state[1],(Bundle) state[2],(JoinPoint) state[3]);
		return null;
	}
}
