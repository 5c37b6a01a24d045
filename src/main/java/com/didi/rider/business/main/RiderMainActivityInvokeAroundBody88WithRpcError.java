/*
 * Proceeds into aroundBody88 with the activity, an RpcErrorModel and the join point, each read
 * from state by index.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.RpcErrorRepo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody88WithRpcError extends AroundClosure {
	public RiderMainActivityInvokeAroundBody88WithRpcError (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// Run's own arguments are ignored, and null is returned because the body is void.
		RiderMainActivity.aroundBody88((RiderMainActivity) state[0],(RpcErrorRepo.RpcErrorModel) state[1],(JoinPoint) state[2]);
		return null;
	}
}
