/*
 * Holds the callback, upgrade entity and join point from RiderMainActivity$2.success; run ignores
 * its argument, casts these state slots in that order into success_aroundBody2 and returns null.
 */
package com.didi.rider.business.main;

import com.didi.rider.net.entity.UpgradeEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity2SuccessClosure
extends AroundClosure {
    public RiderMainActivity2SuccessClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$2.success_aroundBody2((RiderMainActivity$2)state[0], (UpgradeEntity)state[1], (JoinPoint)state[2]);
        return null;
    }
}
