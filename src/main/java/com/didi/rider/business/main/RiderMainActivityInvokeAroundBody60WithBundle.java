/*
 * Proceeds into aroundBody60 with the activity, a Bundle and the join point captured in state at
 * construction.
 */
package com.didi.rider.business.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody60WithBundle extends AroundClosure {
	public RiderMainActivityInvokeAroundBody60WithBundle (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// A null Bundle passes through the cast unchanged.
		RiderMainActivity.aroundBody60((RiderMainActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
		return null;
	}
}
