/*
 * Proceeds into aroundBody64 with the activity, a Bundle and the join point, read from state by
 * index.
 */
package com.didi.rider.business.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody64WithBundle extends AroundClosure {
	public RiderMainActivityInvokeAroundBody64WithBundle (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Run's own arguments are ignored; the captured Bundle is used.
		RiderMainActivity.aroundBody64((RiderMainActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
		return null;
	}
}
