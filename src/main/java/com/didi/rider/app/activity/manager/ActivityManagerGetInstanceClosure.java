/*
 * Around-closure whose run returns the shared ActivityManager by calling obtainInstance with the
 * join point stored at index 0 of its state, ignoring the args passed to run.
 */
package com.didi.rider.app.activity.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure: getInstance
public class ActivityManagerGetInstanceClosure extends AroundClosure {
    public ActivityManagerGetInstanceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ActivityManager.obtainInstance((JoinPoint) state[0]);
    }
}
