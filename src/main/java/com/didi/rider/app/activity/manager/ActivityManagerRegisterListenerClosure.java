/*
 * Around-closure that carries out listener registration. Its run unpacks the manager, activity
 * class, listener and join point from state indices 0 to 3, filled in by
 * registerActivityLifecycleListener, and calls addListenerInternal. It returns null because the
 * wrapped method returns void.
 */
package com.didi.rider.app.activity.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//Closure: registerActivityLifecycleListener
public class ActivityManagerRegisterListenerClosure extends AroundClosure {
    public ActivityManagerRegisterListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityManager.addListenerInternal((ActivityManager) state[0], (Class) state[1], (ActivityLifecycleCallbacks) state[2], (JoinPoint) state[3]);
        return null;
    }
}
