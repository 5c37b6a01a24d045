/*
 * Proceeds into aroundBody62 with the activity, an Intent and the join point stored when the
 * closure was created.
 */
package com.didi.rider.business.main;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody62WithIntent extends AroundClosure {
	public RiderMainActivityInvokeAroundBody62WithIntent (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// State order must be activity, Intent, join point, or a cast fails.
		RiderMainActivity.aroundBody62((RiderMainActivity) state[0],(Intent) state[1],(JoinPoint) state[2]);
		return null;
	}
}
