/*
 * Around closure that runs the void body RiderMainActivity.aroundBody16 with a router Request and
 * RouteCallback.
 */
package com.didi.rider.business.main;

import com.didi.soda.router.Request;
import com.didi.soda.router.RouteCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure17 extends AroundClosure {
    public RiderMainActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, Request, RouteCallback, join point; each is cast back from
        // Object before the call.
        RiderMainActivity.aroundBody16((RiderMainActivity) state[0], (Request) state[1], (RouteCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
