/*
 * Starts or stops the rider service as the rider's state goes online or offline, handling each
 * transition inside MethodAspect's around advice. onStateOffline and onStateOnline each build a
 * JoinPoint, pack this and the join point into an array, and pass a closure to aroundExecution.
 * The closure calls the instance Body method. That method logs a debug line, runs the
 * StateListener base behaviour, then starts or stops RiderService with the Application obtained
 * from ServiceLookup.
 */
package com.didi.rider.app.application;

import android.app.Application;

import com.didi.rider.app.service.RiderService;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.state.event.StateListener;
import com.didichuxing.swarm.launcher.util.ServiceLookup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @brief 根据上下线状态启动或停止骑手服务
 */
class StateListenerImpl extends StateListener {
    /**
     * Index 0 describes onStateOffline and index 1 onStateOnline.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    final RiderApplicationLifeCycle lifeCycle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", StateListenerImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStateOffline",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$6", "", "", "", "void"), 508);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStateOnline",
                "com.didi.rider.app.application.RiderApplicationLifeCycle$6", "", "", "", "void"), 515);
    }

    StateListenerImpl(RiderApplicationLifeCycle lifeCycle) {
        super();
        this.lifeCycle = lifeCycle;
    }

    /**
     * Unlike the static Body methods of the other listeners, this is an instance method, because
     * it must call super.onStateOffline(), which works only from inside this class.
     */
    final void onStateOfflineBody(JoinPoint point) {
        lifeCycle.appLog.debug("onStateOffline() stopRiderService");

        // The base handler runs first, so the service is still running while it executes; the
        // service stops afterwards.
        super.onStateOffline();
        RiderService.stopRiderService(ServiceLookup.getService(Application.class));
    }

    // 方法体经由 MethodAspect 的环绕通知执行
    @Override
    public void onStateOffline() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            // The order this, point matches the casts in StateListenerImplClosure1.run.
            Object[] args = {this, point};
            aspect.aroundExecution(new StateListenerImplClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirror of onStateOfflineBody for going online, reached through StateListenerImplClosure3.
     */
    final void onStateOnlineBody(JoinPoint point) {
        lifeCycle.appLog.debug("onStateOnline() startRiderService");

        super.onStateOnline();
        // Runs after the base onStateOnline has returned, so the service starts only once the base
        // handling is done.
        RiderService.startRiderService(ServiceLookup.getService(Application.class));
    }

    @Override
    public void onStateOnline() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundExecution(new StateListenerImplClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets any Throwable from the advice or a Body method leave the overrides without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
