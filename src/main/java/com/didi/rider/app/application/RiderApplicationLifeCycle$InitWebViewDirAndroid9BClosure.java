/*
 * Lets an AspectJ around advice resume initWebViewDirAndroid9B: run ignores its own argument and
 * passes the stored lifecycle, Context and JoinPoint, in that order, to
 * initWebViewDirAndroid9BImpl.
 */
package com.didi.rider.app.application;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$InitWebViewDirAndroid9BClosure extends AroundClosure {
    public RiderApplicationLifeCycle$InitWebViewDirAndroid9BClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.initWebViewDirAndroid9BImpl((RiderApplicationLifeCycle) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
