/*
 * Runs the app's startup sequence as a Runnable. It holds the owning lifecycle and the
 * Application, both given at construction. The steps go in a fixed order on whatever thread runs
 * it: router, skeleton and IM setup, the delivery service, login and app-status listeners, the
 * status monitor, keep-alive, config sync, assembly, AppsFlyer, IconFly, then face SDK init. run()
 * sends the whole sequence through MethodAspect.aroundMethod as one unit.
 */
package com.didi.rider.app.application;

import android.app.Application;

import com.didi.rider.app.application.ability.AssemblyAbility;
import com.didi.rider.app.application.ability.SkeletonAbility;
import com.didi.rider.app.sdk.im.IMUtil;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.widget.iconfly.IconFlyKit;
import com.didi.soda.router.Router;
import com.didichuxing.diface.DiFace;
import com.didichuxing.diface.DiFaceConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runs the application's startup initialization steps.
 */
class RiderApplicationLifeCycle$4 implements Runnable {
    final RiderApplicationLifeCycle lifeCycle;
    /**
     * Used as the context for skeleton, AppsFlyer and face SDK setup.
     */
    final Application application;

    RiderApplicationLifeCycle$4(RiderApplicationLifeCycle riderapplicationlifecycle, Application application1) {
        super();
        lifeCycle = riderapplicationlifecycle;
        application = application1;
    }

    /**
     * If any step throws, none of the later steps run.
     */
    static final void runBody(RiderApplicationLifeCycle$4 $this, JoinPoint joinpoint)
    {
        Router.init("gsodarider://host.example", null);
        SkeletonAbility.init($this.application);
        IMUtil.initImConfig();
        // The delivery service starts before the login and status listeners are registered.
        $this.lifeCycle.startDeliveryService();

        //Listen login message
        $this.lifeCycle.registerLoginListener();

        //Listen app status change
        $this.lifeCycle.registerAppStatusListener();

        //启动连接状态观察计时器
        AppStatusManager.getInstance().startMonitor();

        // 保活服务设置,
        $this.lifeCycle.keepAliveServiceSetUp();

        // 同步配置数据
        $this.lifeCycle.syncAppConfig();
        // Runs only after the config sync call has returned.
        AssemblyAbility.init();

        // 初始化AppsFlyer
        $this.lifeCycle.initAppsFlyer($this.application);

        //初始化IconFly
        IconFlyKit.install();

        // The face SDK starts last, with debug turned off and the Application as its context.
        DiFace.initialize((new DiFaceConfig.Builder()).setAppContext($this.application).setDebug(false).create());

    }

    /**
     * Any exception escaping aroundMethod is rethrown unchanged by sneakyThrow.
     */
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);

            MethodAspect aspect = MethodAspect.getAspect();
            Object[] args = {this, joinPoint};
            aspect.aroundMethod((new RiderApplicationLifeCycle$4$AjcClosure1(args)).linkClosureAndJoinPoint(0x11010));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables leave run() with no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set in the static initializer, so run() always finds it ready.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("RiderApplicationLifeCycle.java", com.didi.rider.app.application.RiderApplicationLifeCycle$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "run", "com.didi.rider.app.application.RiderApplicationLifeCycle$4", "", "", "", "void"), 419);
    }
}
