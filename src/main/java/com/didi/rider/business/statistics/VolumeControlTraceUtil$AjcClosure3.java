/*
 * Closure built by trackAdjustVolume. Run ignores its own parameter, unboxes the stored target
 * volume, passes the phone string and JoinPoint to adjustVolumeAspect, and returns null since that
 * method is void.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VolumeControlTraceUtil$AjcClosure3 extends AroundClosure {
	public VolumeControlTraceUtil$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		VolumeControlTraceUtil.adjustVolumeAspect(Conversions.intValue(state[0]),
				(String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
