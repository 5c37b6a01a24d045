/*
 * Proceeds into aroundBody96 with the activity, a PageInstrument, a Class and the join point, and
 * returns its boolean result boxed.
 */
package com.didi.rider.business.main;

import com.didi.app.nova.skeleton.PageInstrument;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivityInvokeAroundBody96WithPageInstrument extends AroundClosure {
	public RiderMainActivityInvokeAroundBody96WithPageInstrument (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// State holds four entries here, in the order activity, instrument, class, join point; the
		// arguments passed to run are ignored.
		return Conversions.booleanObject(RiderMainActivity.aroundBody96((RiderMainActivity) state[0],(PageInstrument) state[1],(java.lang.Class) state[2],(JoinPoint) state[3]));
	}
}
