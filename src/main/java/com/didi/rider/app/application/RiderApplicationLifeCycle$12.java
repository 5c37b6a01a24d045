/*
 * Tracks app status for the owning lifecycle. Status updates first go to the adapter's own
 * handling, then report the push connection codes, and report a connect error too when push is
 * down. Network availability changes are also forwarded to the Uni layer's reachability plugin as
 * 1 or 0. Both callbacks route through MethodAspect.aroundMethod with their own closure and static
 * join-point part.
 */
package com.didi.rider.app.application;

import com.didi.rider.business.appstatus.AppStatus;
import com.didi.rider.business.appstatus.AppStatusListenerAdapter;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.network.NetworkReachabilityPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*********************************** App Status*******************************************/
class RiderApplicationLifeCycle$12 extends AppStatusListenerAdapter {

    final RiderApplicationLifeCycle lifeCycle;

    RiderApplicationLifeCycle$12(RiderApplicationLifeCycle riderapplicationlifecycle) {
        super();
        this.lifeCycle = riderapplicationlifecycle;
    }

    /**
     * An instance method, not static like the other listeners' bodies, because it calls
     * super.updateStatus, which needs this instance; the closure calls it on state[0].
     */
    void updateStatusBody(AppStatus status, JoinPoint joinpoint)
    {
        // Runs the adapter's handling before any tracking, so that always happens first; a null
        // status would fail on the tracking calls after it.
        super.updateStatus(status);

        // 推送连接状态
        MqcMonitorTraceUtil.trackPushConnectionStatus(status.getPushConnectionCode(), status.getPushConnectionSubCode());
        // The connection status is tracked on every update; the error is tracked as well only when
        // push is not connected, using the same two codes.
        if (!status.isPushConnected()) {
            //推送连接失败错误跟踪
            MqcMonitorTraceUtil.trackPushConnectError(status.getPushConnectionCode(), status.getPushConnectionSubCode());
        }
    }

    @Override
    public void updateStatus(AppStatus status) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, status);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, status, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$12$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Instance method for the same reason as updateStatusBody: it calls
     * super.onNetworkAvailableChanged.
     */
    void onNetworkAvailableChangedBody(boolean isAvailable, JoinPoint joinpoint)
    {
        // The network flag is sent to the Uni layer only when ServiceLocator returns a plugin;
        // otherwise the change is handled only by the adapter. The value sent is 1L when available
        // and 0L otherwise, and the empty callback ignores the reply.
        super.onNetworkAvailableChanged(isAvailable);
        // 向 Uni 层发送当前网络状态
        if (ServiceLocator.get(NetworkReachabilityPlugin.class) != null)
            ServiceLocator.get(NetworkReachabilityPlugin.class).sendNetworkStatus( isAvailable ? 1L : 0L, v -> {});

    }

    @Override
    public void onNetworkAvailableChanged(boolean isAvailable) {
        try {
            // The boolean is boxed for both the join point and the closure state, since both take
            // Objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isAvailable));

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, Conversions.booleanObject(isAvailable), joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$12$AjcClosure3(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            // Any throwable leaves here unchanged, even a checked one.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables escape with no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ajc$tjp_0 describes updateStatus and ajc$tjp_1 describes onNetworkAvailableChanged; both are
     * set in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$12.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "updateStatus", "com.didi.rider.app.application.RiderApplicationLifeCycle$12", "com.didi.rider.business.appstatus.AppStatus", "status", "", "void"), 650);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNetworkAvailableChanged", "com.didi.rider.app.application.RiderApplicationLifeCycle$12", "boolean", "available", "", "void"), 661);
    }
}
