/*
 * Around closure that runs the void body RiderMainActivity.aroundBody24 with a
 * FlutterActivityInjector.Observer argument.
 */
package com.didi.rider.business.main;

import io.flutter.embedding.android.FlutterActivityInjector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure25 extends AroundClosure {
    public RiderMainActivity$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, observer, join point; the observer is cast back from Object
        // before the call.
        RiderMainActivity.aroundBody24((RiderMainActivity) state[0], (FlutterActivityInjector.Observer) state[1], (JoinPoint) state[2]);
        return null;
    }
}
