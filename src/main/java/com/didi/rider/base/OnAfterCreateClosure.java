/*
 * AspectJ around-closure that carries the activity, saved-state bundle and join point, so
 * TraceAspect's around advice can run the real onAfterCreate body when it proceeds.
 */
package com.didi.rider.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAfterCreateClosure extends AroundClosure {
    public OnAfterCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is filled in RiderBaseActivity.onAfterCreate in the order activity,
        // bundle, join point, and the casts depend on that order.
        Object[] state = this.state;
        RiderBaseActivity.onAfterCreateBody((RiderBaseActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
