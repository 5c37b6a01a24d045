/*
 * Around closure that runs the void body RiderMainActivity.aroundBody30 with a WebViewModel
 * argument.
 */
package com.didi.rider.business.main;

import com.didi.rlab.uni_business.webview.WebViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderMainActivity$AjcClosure31 extends AroundClosure {
    public RiderMainActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, WebViewModel, join point; the model is cast back from Object
        // before the call.
        RiderMainActivity.aroundBody30((RiderMainActivity) state[0], (WebViewModel) state[1], (JoinPoint) state[2]);
        return null;
    }
}
