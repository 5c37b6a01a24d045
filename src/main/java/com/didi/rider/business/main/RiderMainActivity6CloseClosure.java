/*
 * Reads four state slots as RiderMainActivity$6, String, Map and join point, passes them in that
 * order to closeFlutterContainer_aroundBody2, ignores run's argument and returns null.
 */
package com.didi.rider.business.main;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity6CloseClosure
extends AroundClosure {
    public RiderMainActivity6CloseClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$6.closeFlutterContainer_aroundBody2((RiderMainActivity$6)state[0], (String)state[1], (Map)state[2], (JoinPoint)state[3]);
        return null;
    }
}
