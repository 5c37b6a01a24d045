/*
 * Keeps a map page available in the activity's map router as navigation and map pages resume and
 * are destroyed. onResume and onDestroy each go through an AspectJ join point and MethodAspect's
 * aroundMethod to a static body. On resume, with destroyMap set, a navigation page schedules the
 * current map page to finish and a map page cancels that. On destroy, while the activity stays
 * alive, losing the last page after navigation pushes a new RiderMapPage, and losing the map page
 * clears it and starts MapPreloader.
 */
package com.didi.rider.business.main;

import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.rider.base.LifecycleCallbackAdapter;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.flutter.page.GoogleNavigationPage;
import com.didi.rider.flutter.page.RiderMapPage;
import com.didi.rider.flutter.utils.MapPreloader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$4
extends LifecycleCallbackAdapter {
    final RiderMainActivity activity;
    /**
     * Fixed per instance. When false, onResume does only the adapter's own work; onDestroy's
     * handling does not read it.
     */
    final boolean destroyMap;
    private static JoinPoint.StaticPart destroyJoinPoint;
    private static JoinPoint.StaticPart resumeJoinPoint;

    static {
        RiderMainActivity$4.initJoinPoints();
    }

    RiderMainActivity$4(RiderMainActivity riderMainActivity, boolean destroyMap) {
        this.activity = riderMainActivity;
        this.destroyMap = destroyMap;
    }

    static final void onDestroy_aroundBody2(RiderMainActivity$4 callback, LifecycleOwner2 live, JoinPoint joinPoint) {
        // The adapter's onDestroy runs before any page change, whatever branch follows.
        callback.super_onDestroy(live);
        // Skips all page changes while the activity itself is going away, so nothing is pushed
        // onto a router that is being torn down.
        if (!callback.activity.isDestroyed() && !callback.activity.isFinishing()) {
            // Acts only at zero pages. If one or more pages remain after the navigation page
            // leaves, no map page is added. mapPageRouter is read without a null check, so it must
            // exist here.
            if (live instanceof GoogleNavigationPage && callback.activity.mapPageRouter.getPageCount() == 0) {
                callback.activity.logger.debug("MapPageInstrument RiderNavigationPage empty load new map page");
                callback.activity.mapPage = new RiderMapPage();
                callback.activity.mapPageRouter.push(callback.activity.mapPage);
            } else if (live instanceof RiderMapPage) {
                callback.activity.logger.debug("MapPageInstrument RiderMapPage destroyed then preload");
                // Cleared so the null checks in onResume skip scheduling or cancelling a finish on
                // a page that is already gone.
                callback.activity.mapPage = null;
                MapPreloader.startPreload(callback.activity.getApplication());
            }
        }
    }

    static final void onResume_aroundBody0(RiderMainActivity$4 callback, LifecycleOwner2 live, JoinPoint joinPoint) {
        callback.super_onResume(live);
        // Resuming a navigation page with a live map page asks that map page to finish; if mapPage
        // is null there is nothing to schedule.
        if (callback.destroyMap && live instanceof GoogleNavigationPage && callback.activity.mapPage != null) {
            callback.activity.logger.debug("MapPageInstrument RiderNavigationPage onResume then ready to destroy map");
            callback.activity.mapPage.scheduleFinish();
        }
        // Resuming the map page itself undoes a finish scheduled by an earlier navigation resume,
        // so returning to the map keeps it alive.
        if (callback.destroyMap && live instanceof RiderMapPage && callback.activity.mapPage != null) {
            callback.activity.logger.debug("MapPageInstrument RiderMapPage onResume cancel destroy map");
            callback.activity.mapPage.cancelFinish();
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$4.class);
        // Both static parts are made once at class initialization and shared by all instances.
        resumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.didi.rider.business.main.RiderMainActivity$4", "com.didi.app.nova.skeleton.ILive", "live", "", "void"), 664);
        destroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.didi.rider.business.main.RiderMainActivity$4", "com.didi.app.nova.skeleton.ILive", "live", "", "void"), 679);
    }

    private void super_onDestroy(LifecycleOwner2 live) {
        super.onDestroy(live);
    }

    private void super_onResume(LifecycleOwner2 live) {
        super.onResume(live);
    }

    @Override
    public void onDestroy(LifecycleOwner2 live) {
        try {
            JoinPoint joinPoint = Factory.makeJP(destroyJoinPoint, this, this, live);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity4DestroyClosure(new Object[]{this, live, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume(LifecycleOwner2 live) {
        try {
            JoinPoint joinPoint = Factory.makeJP(resumeJoinPoint, this, this, live);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity4ResumeClosure(new Object[]{this, live, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
