/*
 * Handles login results. On success it sets the login flag and tells the owning lifecycle that the
 * user signed in; on cancel it only clears the flag. Each callback builds its own join point from
 * its own static part and routes through MethodAspect.aroundMethod: onSuccess uses AjcClosure1 and
 * onCancel uses AjcClosure3. The login flag lives in RiderLoginManager's shared instance, so both
 * paths write the same state.
 */
package com.didi.rider.app.application;

import android.app.Activity;

import com.didi.foundation.sdk.login.LoginCallbacks;
import com.didi.rider.app.sdk.login.RiderLoginManager;
import com.didi.rider.business.statistics.MethodAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderApplicationLifeCycle$11 implements LoginCallbacks.LoginListener {
    final RiderApplicationLifeCycle lifeCycle;

    RiderApplicationLifeCycle$11(RiderApplicationLifeCycle riderapplicationlifecycle) {
        super();
        lifeCycle = riderapplicationlifecycle;
    }

    /**
     * The activity and string are not read here; they only reach the join point and the closure
     * state.
     */
    static final void onSuccessBody(RiderApplicationLifeCycle$11 $this, Activity activity, String s, JoinPoint joinpoint)
    {
        // The flag is set before onSignIn, so it already reads true while onSignIn runs.
        RiderLoginManager.getInstance().setLoginFlag(true);
        $this.lifeCycle.onSignIn();
    }

    public void onSuccess(Activity activity, String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, activity, s);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, activity, s, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$11$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onCancelBody(RiderApplicationLifeCycle$11 $this, JoinPoint joinpoint)
    {
        // The lifecycle is not notified on cancel; only the flag changes.
        RiderLoginManager.getInstance().setLoginFlag(false);
    }

    public void onCancel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$11$AjcClosure3(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable unchanged; the unchecked cast to T lets checked ones escape without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ajc$tjp_0 describes onSuccess and ajc$tjp_1 describes onCancel; swapping them would attach
     * the wrong signature to each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$11.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSuccess", "com.didi.rider.app.application.RiderApplicationLifeCycle$11", "android.app.Activity:java.lang.String", "activity:s", "", "void"), 619);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCancel", "com.didi.rider.app.application.RiderApplicationLifeCycle$11", "", "", "", "void"), 625);
    }
}
