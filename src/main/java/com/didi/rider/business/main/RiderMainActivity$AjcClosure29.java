/*
 * Around closure that runs the void body RiderMainActivity.aroundBody28 with a Bundle argument.
 */
package com.didi.rider.business.main;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure29 extends AroundClosure {
    public RiderMainActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, Bundle, join point; null is returned because the body is void.
        RiderMainActivity.aroundBody28((RiderMainActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
