/*
 * Holds the callback, SFRpcException and join point from RiderMainActivity$5.onRpcFailure; run
 * ignores its argument, casts them in that order into onRpcFailure_aroundBody0 and returns null.
 */
package com.didi.rider.business.main;

import com.didi.foundation.sdk.net.SFRpcException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity5FailureClosure
extends AroundClosure {
    public RiderMainActivity5FailureClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$5.onRpcFailure_aroundBody0((RiderMainActivity$5)state[0], (SFRpcException)state[1], (JoinPoint)state[2]);
        return null;
    }
}
