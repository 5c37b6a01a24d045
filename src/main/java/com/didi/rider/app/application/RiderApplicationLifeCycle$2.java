/*
 * Reruns icon-fly setup each time Apollo reports a toggle state change. The listener never removes
 * itself, so every change runs setup again, unlike the cache listener, which stops after one call.
 * The callback builds a join point, wraps the static body in AjcClosure1 and routes it through
 * MethodAspect.aroundMethod.
 */
package com.didi.rider.app.application;

import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.statistics.MethodAspect;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderApplicationLifeCycle$2 implements OnToggleStateChangeListener {
    final RiderApplicationLifeCycle lifeCycle;

    RiderApplicationLifeCycle$2(RiderApplicationLifeCycle riderapplicationlifecycle) {
         super();
        lifeCycle = riderapplicationlifecycle;
    }

    /**
     * Has the same effect as the cache listener's body, but with no unregister step.
     */
    static final void onStateChangedBody(RiderApplicationLifeCycle$2 $this, JoinPoint joinpoint)
    {
        ApolloConfig.initIconFly();
    }

    /*
    * 支持多配置，不做初始化时Listener的移除
    * */
    public void onStateChanged() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$2$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable unchanged; the unchecked cast to T lets checked ones escape with no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in the static initializer, so it exists before the first state change builds a join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onStateChanged", "com.didi.rider.app.application.RiderApplicationLifeCycle$2", "", "", "", "void"), 270);
    }
}
