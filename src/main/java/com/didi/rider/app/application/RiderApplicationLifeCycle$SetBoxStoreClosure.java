/*
 * Lets an around advice resume setBoxStore: run passes the stored BoxStore and JoinPoint to the
 * static setBoxStoreImpl; no lifecycle instance is held.
 */
package com.didi.rider.app.application;

import io.objectbox.BoxStore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RiderApplicationLifeCycle$SetBoxStoreClosure extends AroundClosure {
    public RiderApplicationLifeCycle$SetBoxStoreClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RiderApplicationLifeCycle.setBoxStoreImpl((BoxStore) state[0], (JoinPoint) state[1]);
        return null;
    }
}
