/*
 * Runs extra work when a web page owned by the main activity is destroyed. The public onDestroy
 * builds an AspectJ join point and hands a closure to MethodAspect's aroundMethod; that closure
 * calls the static onDestroy_aroundBody0 with this callback, the page and the join point. The body
 * logs the page, runs the adapter's own onDestroy, and then updates the activity's web container
 * and trip state.
 */
package com.didi.rider.business.main;

import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.rider.base.LifecycleCallbackAdapter;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.data.trip.TripRepo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$1
extends LifecycleCallbackAdapter {
    /**
     * Built once in the static initializer and reused; each onDestroy call pairs it with this
     * callback and the page to form a fresh join point.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;
    final RiderMainActivity activity;

    static {
        RiderMainActivity$1.initJoinPoints();
    }

    RiderMainActivity$1(RiderMainActivity riderMainActivity) {
        this.activity = riderMainActivity;
    }

    static final void onDestroy_aroundBody0(RiderMainActivity$1 callback, LifecycleOwner2 live, JoinPoint joinPoint) {
        callback.activity.logger.info("mWebPageLifecycleCallback onDestroy live: " + live);
        callback.super_onDestroy(live);
        // A missing router counts the same as an empty one; with one page still stacked the
        // container stays visible and trip state is left alone.
        if (callback.activity.webPageRouter == null || callback.activity.webPageRouter.getPageCount() == 0) {
            RiderMainActivity.setWebContainerVisible(callback.activity, false);
            RiderMainActivity.updateTripState(callback.activity, TripRepo.getInstance().hasTrip());
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$1.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.didi.rider.business.main.RiderMainActivity$1", "com.didi.app.nova.skeleton.ILive", "live", "", "void"), 209);
    }

    /**
     * Lets the static body reach the superclass onDestroy, which it cannot call through super.
     */
    private void super_onDestroy(LifecycleOwner2 live) {
        super.onDestroy(live);
    }

    @Override
    public void onDestroy(LifecycleOwner2 live) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this, live);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity1OnDestroyClosure(new Object[]{this, live, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
