/*
 * Closure that replays a TtsTraceUtil.trackTtsPlaySuccess call from its state array.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TtsTraceUtil$AjcClosure3 extends AroundClosure {
	public TtsTraceUtil$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state must hold eight strings at indexes 0 to 7, a boxed int at 8 and the JoinPoint
		// at 9, or a cast here fails.
		TtsTraceUtil.trackTtsPlaySuccess((String) state[0],
				(String) state[1],
				(String) state[2],
				(String) state[3],
				(String) state[4],
				(String) state[5],
				(String) state[6],
				(String) state[7],
				Conversions.intValue(state[8]),
				(JoinPoint) state[9]);
		return null;
	}
}
