/*
 * Lets an AspectJ around advice resume initLocalization: run ignores its own argument and passes
 * the stored state (lifecycle, Application, JoinPoint, in that order) to initLocalizationImpl.
 */
package com.didi.rider.app.application;

import android.app.Application;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$InitLocalizationClosure extends AroundClosure {
    public RiderApplicationLifeCycle$InitLocalizationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.initLocalizationImpl((RiderApplicationLifeCycle) state[0], (Application) state[1], (JoinPoint) state[2]);
        return null;
    }
}
