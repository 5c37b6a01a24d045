/*
 * Proceeds into aroundBody44 with the activity, an Intent and the join point captured when the
 * closure was built.
 */
package com.didi.rider.business.main;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody44WithIntent extends AroundClosure {
	public RiderMainActivityInvokeAroundBody44WithIntent (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// A null Intent passes through the cast unchanged.
		RiderMainActivity.aroundBody44((RiderMainActivity) state[0],(Intent) state[1],(JoinPoint) state[2]);
		return null;
	}
}
