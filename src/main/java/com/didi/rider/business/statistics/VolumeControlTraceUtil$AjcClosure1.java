/*
 * Closure the trace aspect runs to call volumeStateAspect with the arguments stored in its state
 * array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VolumeControlTraceUtil$AjcClosure1 extends AroundClosure {
	public VolumeControlTraceUtil$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Expected order is string, int, int, float, string and then JoinPoint. The numbers are
		// unboxed through Conversions, and any other order at construction causes a cast failure
		// here.
		VolumeControlTraceUtil.volumeStateAspect((String) state[0],
				Conversions.intValue(state[1]),
				Conversions.intValue(state[2]),
				Conversions.floatValue(state[3]),
				(String) state[4],
				(JoinPoint) state[5]);
		return null;
	}
}
