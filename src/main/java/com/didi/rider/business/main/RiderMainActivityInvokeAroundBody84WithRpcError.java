/*
 * Proceeds into aroundBody84 with the activity, an RpcErrorModel and the join point, and returns
 * that body's boolean to the around advice.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.RpcErrorRepo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivityInvokeAroundBody84WithRpcError extends AroundClosure {
	public RiderMainActivityInvokeAroundBody84WithRpcError (Object[] args) {
		super(args);
	}
	@Override
	public Object run (Object[] args) {
		Object[] state = this.state;
		// The boolean is boxed through Conversions.booleanObject, since run returns an Object.
		return Conversions.booleanObject(RiderMainActivity.aroundBody84((RiderMainActivity) state[0],(RpcErrorRepo.RpcErrorModel) state[1],(JoinPoint) state[2]));
	}
}
