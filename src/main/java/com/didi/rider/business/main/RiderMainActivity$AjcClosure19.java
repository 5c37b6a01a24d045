/*
 * Around closure that runs the void body RiderMainActivity.aroundBody18 with an Intent, an int and
 * a Bundle.
 */
package com.didi.rider.business.main;

import android.content.Intent;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RiderMainActivity$AjcClosure19 extends AroundClosure {
    public RiderMainActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, Intent, boxed int, Bundle, join point; Conversions.intValue
        // unboxes index 2.
        RiderMainActivity.aroundBody18((RiderMainActivity) state[0], (Intent) state[1], Conversions.intValue(state[2]), (Bundle) state[3], (JoinPoint) state[4]);
        return null;
    }
}
