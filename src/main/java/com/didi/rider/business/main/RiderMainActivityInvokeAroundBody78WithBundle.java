/*
 * Proceeds into aroundBody78 with the activity, a Bundle and the join point captured at
 * construction.
 */
package com.didi.rider.business.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody78WithBundle extends AroundClosure {
	public RiderMainActivityInvokeAroundBody78WithBundle (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// State order must be activity, Bundle, join point, or a cast fails.
		RiderMainActivity.aroundBody78((RiderMainActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
		return null;
	}
}
