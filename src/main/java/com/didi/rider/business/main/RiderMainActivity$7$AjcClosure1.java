/*
 * Around closure whose run forwards to RiderMainActivity$7.run_aroundBody0 and returns null,
 * because that body is void.
 */
package com.didi.rider.business.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$7$AjcClosure1 extends AroundClosure {
    public RiderMainActivity$7$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the Runnable at index 0 and the join point at 1; run's own argument is not
        // used.
        RiderMainActivity$7.run_aroundBody0((RiderMainActivity$7) state[0], (JoinPoint) state[1]);
        return null;
    }
}
