/*
 * Waits for the Apollo config cache to load, then runs icon-fly setup and unregisters itself, so
 * the work happens once per registration. The public callback does no work itself: it builds a
 * join point, wraps the static body in AjcClosure1 and hands that to MethodAspect.aroundMethod,
 * which decides how the body is run.
 */
package com.didi.rider.app.application;

import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.statistics.MethodAspect;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*********************************** Apollo *******************************************/
class RiderApplicationLifeCycle$1 implements OnCacheLoadedListener {
    final RiderApplicationLifeCycle lifeCycle;

    RiderApplicationLifeCycle$1(RiderApplicationLifeCycle riderapplicationlifecycle) {
        super();
        lifeCycle = riderapplicationlifecycle;
    }

    /**
     * Static, so the closure can call it with the instance passed in; setup runs before the
     * listener is removed from Apollo.
     */
    static final void onCacheAlreadyLoadedBody(RiderApplicationLifeCycle$1 $this, JoinPoint joinpoint)
    {
        ApolloConfig.initIconFly();
        ApolloConfig.removeApolloListener($this);
    }

    @Override
    public void onCacheAlreadyLoaded() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$1$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked or not, unchanged; the unchecked cast to T lets it escape
     * with no throws clause, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in the static initializer, so it is ready before any callback builds a join point from
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCacheAlreadyLoaded", "com.didi.rider.app.application.RiderApplicationLifeCycle$1", "", "", "", "void"), 263);
    }
}
