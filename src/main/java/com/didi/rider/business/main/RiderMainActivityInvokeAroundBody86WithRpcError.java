/*
 * Proceeds into aroundBody86 with the activity, an RpcErrorModel and the join point captured when
 * the closure was created.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.RpcErrorRepo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody86WithRpcError extends AroundClosure {
	public RiderMainActivityInvokeAroundBody86WithRpcError (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// State order must be activity, error model, join point; the body's void result becomes
		// null.
		RiderMainActivity.aroundBody86((RiderMainActivity) state[0],(RpcErrorRepo.RpcErrorModel) state[1],(JoinPoint) state[2]);
		return null;
	}
}
