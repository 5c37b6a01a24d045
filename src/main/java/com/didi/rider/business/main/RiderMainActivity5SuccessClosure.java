/*
 * Holds the callback, splash entity, RPC response and join point from
 * RiderMainActivity$5.onRpcSuccess; run ignores its argument, casts the four state slots in that
 * order into onRpcSuccess_aroundBody2 and returns null.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.entity.SplashEntity;
import com.didi.rider.net.rpc.RiderRpcResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity5SuccessClosure
extends AroundClosure {
    public RiderMainActivity5SuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$5.onRpcSuccess_aroundBody2((RiderMainActivity$5)state[0], (SplashEntity)state[1], (RiderRpcResponse)state[2], (JoinPoint)state[3]);
        return null;
    }
}
