/*
 * Reads five state slots as RiderMainActivity$6, String, HashMap, String and join point, passes
 * them in that order to openFlutterContainer_aroundBody0, ignores run's argument and returns null.
 */
package com.didi.rider.business.main;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity6OpenClosure
extends AroundClosure {
    public RiderMainActivity6OpenClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderMainActivity$6.openFlutterContainer_aroundBody0((RiderMainActivity$6)state[0], (String)state[1], (HashMap)state[2], (String)state[3], (JoinPoint)state[4]);
        return null;
    }
}
