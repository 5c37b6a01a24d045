/*
 * Lets an around advice resume configFontScale: run passes the stored Context and JoinPoint to the
 * static configFontScaleImpl; the state holds no lifecycle instance.
 */
package com.didi.rider.app.application;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$ConfigFontScaleClosure extends AroundClosure {
    public RiderApplicationLifeCycle$ConfigFontScaleClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.configFontScaleImpl((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
