/*
 * Closure that replays one TtsTraceUtil.trackTtsPlay call, keeping its two strings and its
 * JoinPoint in the state array so the aspect can run the call later.
 */
package com.didi.rider.business.statistics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TtsTraceUtil$AjcClosure1 extends AroundClosure {
	public TtsTraceUtil$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		TtsTraceUtil.trackTtsPlay((String) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
