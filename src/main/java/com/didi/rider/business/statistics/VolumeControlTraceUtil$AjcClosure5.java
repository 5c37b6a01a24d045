/*
 * Closure built by trackRestoreVolume. Run ignores its own parameter, unboxes the stored target
 * volume, passes the phone string and JoinPoint to restoreVolumeAspect, and returns null for the
 * void call.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VolumeControlTraceUtil$AjcClosure5 extends AroundClosure {
	public VolumeControlTraceUtil$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		VolumeControlTraceUtil.restoreVolumeAspect(Conversions.intValue(state[0]),
				(String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
