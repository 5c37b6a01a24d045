/*
 * Proceeds into aroundBody98 with the activity, an RpcErrorModel and the join point held in state.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.RpcErrorRepo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivityInvokeAroundBody98WithRpcError extends AroundClosure {
	public RiderMainActivityInvokeAroundBody98WithRpcError (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// A null error model passes through the cast; the void body leads to a null return.
		RiderMainActivity.aroundBody98((RiderMainActivity) state[0],(RpcErrorRepo.RpcErrorModel) state[1],(JoinPoint) state[2]);
		return null;
	}
}
