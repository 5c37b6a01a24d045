/*
 * Drives the rider app's start as an ApplicationListener that the host Application reaches through
 * SPI and calls in attachBaseContext and onCreate. Each step comes as a pair: the public or
 * package method builds an AspectJ JoinPoint from its static part and passes a closure to around,
 * which runs it through MethodAspect.aroundExecution, and the static method with the Impl suffix
 * holds the actual body. attachBaseContext fixes the font scale and the WebView data folder;
 * onCreate, in the main process only, runs the setup steps in a fixed order and ends by posting
 * deferred work to the main thread. All static parts are built once in ajc$preClinit, so a new
 * pair needs its field and its sjp call there.
 */
package com.didi.rider.app.application;

import android.app.Activity;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.didi.app.nova.skeleton.tools.TraceUtils;
import com.didi.foundation.sdk.application.ApplicationListener;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.foundation.sdk.login.LoginService;
import com.didi.little.memory.MemoryLogger;
import com.didi.little.memory.MemoryProvider;
import com.didi.nova.monitor.MonitorCenter;
import com.didi.rider.app.activity.lifecycle.MainActivityListener;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.application.ability.ImageAbility;
import com.didi.rider.app.application.ability.LongevityAbility;
import com.didi.rider.app.application.ability.RFusionAbility;
import com.didi.rider.app.application.ability.RxJavaAbility;
import com.didi.rider.app.application.ability.StorageAbility;
import com.didi.rider.app.application.ability.flutter.FlutterPluginRegistrar;
import com.didi.rider.app.hybird.HybridWebInitializer;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.business.appstatus.monitorcenter.RiderMonitorCenter;
import com.didi.rider.business.appstatus.monitorcenter.RiderStatusSource;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.service.DeliveryService;
import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.data.ConfigRepo;
import com.didi.rider.data.RiderRepoFactory;
import com.didi.rider.data.TextConfigRepo;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.state.RiderStateMachine;
import com.didi.rider.util.LocalizationHelper;
import com.didi.rlab.rnacho.RNacho;
import com.didi.sdk.logging.Logger;
import com.didi.soda.nova.json.JsonUtils;
import com.didi.trace.omega.runtime.OmegaTrace;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didi.foundation.sdk.location.FoundationLocationListener;
import com.didichuxing.foundation.spi.annotation.SpiService;
import com.kt.didichuxing.didi_network.DidiNetworkPlugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

import io.flutter.embedding.engine.FlutterEngine;
import io.objectbox.BoxStore;

/**
 * 骑手端应用的启动流程：SPI 注册的 {@link ApplicationListener}，由宿主 Application 依次回调
 */
@SpiService
public class RiderApplicationLifeCycle implements ApplicationListener {

    /**
     * Passed to AppsFlyerLib.init as the dev key in initAppsFlyerImpl.
     */
    private static final String APPS_FLYER_DEV_KEY = "rider";

    /**
     * Process-wide store reached through getBoxStore and setBoxStore; it is null until setBoxStore
     * runs.
     */
    private static BoxStore boxStore;

    /**
     * appLog receives the process line from logProcessInfoImpl and the errors caught in
     * tryLockFailImpl.
     */
    final Logger appLog = LoggerFactory.getLogger("RiderApplication");
    final Logger jsonParserLog = LoggerFactory.getLogger("JsonParser");
    final Logger logger = LoggerFactory.getLogger("OmegaTrace");

    public RiderApplicationLifeCycle() {
    }

    /*********************************** Application *******************************************/

    @Override
    public void attachBaseContext(Context context) {
        // Every wrapper has this shape: a JoinPoint for this call is made from the static part,
        // this and the arguments, the arguments are packed with it into a closure, and around runs
        // the Impl through MethodAspect. Primitive arguments and results travel through
        // Conversions as boxed objects.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_attachBaseContext, this, this, context);
        around(new RiderApplicationLifeCycle$AttachBaseContextClosure(new Object[]{this, context, joinPoint}), true);
    }

    /**
     * Font scale first, then the WebView data folder: both must be set before anything draws or
     * opens a WebView.
     */
    static final void attachBaseContextImpl(RiderApplicationLifeCycle lifeCycle, Context context, JoinPoint joinPoint) {
        configFontScale(context);
        // The toggle picks the folder strategy: when on, a suffix is set only when another process
        // holds the shared folder's lock, in any process; when off, every non-main process gets
        // its own suffix.
        if (new WebViewApolloToggle(false).isToggleOn(context)) {
            lifeCycle.initWebViewDirAndroid9B(context);
        } else {
            lifeCycle.initWebViewDirAndroid9(context);
        }
    }

    @Override
    public void onCreate(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_onCreate, this, this, application);
        around(new RiderApplicationLifeCycle$OnCreateClosure(new Object[]{this, application, joinPoint}), true);
    }

    /**
     * Only the app's main process runs the start; the others (WebView, push) only log.
     */
    static final void onCreateImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // When the pid is not found in the running list, the package name comes back, so the
        // process is treated as the main one.
        String processName = lifeCycle.getCurrentProcessName(application, Process.myPid());
        // Exact match only: a process named like pkg:push is not the main one.
        boolean isMainProcess = application.getPackageName().equals(processName);
        // Logging happens in every process, before the main-process check, and reads the process
        // name a second time.
        lifeCycle.logProcessInfo(application, isMainProcess);
        if (!isMainProcess) {
            return;
        }
        // The steps run on the main thread in this order; each is a plain call, so one that throws
        // stops the rest of onCreate.
        RxJavaAbility.Companion.init();
        StorageAbility.init(application);
        lifeCycle.setJSONParserLogger();
        lifeCycle.setOmegaTraceLogger();
        lifeCycle.setSkeletonTracer();
        lifeCycle.initLocalization(application);
        ImageAbility.init(application);
        // Runs only in the main process, after the WebView folder was settled in
        // attachBaseContext.
        HybridWebInitializer.init(application);
        lifeCycle.initActivityManager(application);
        lifeCycle.initApolloListeners();
        lifeCycle.updateApolloConfig();
        lifeCycle.initAppStatusMonitor();
        lifeCycle.initMqcLocationListener();
        lifeCycle.initMemoryMonitor(application);
        LongevityAbility.init(application);
        lifeCycle.initFlutter(application);
        // Last, because it only queues work: the queued runnable starts after onCreate has
        // returned.
        lifeCycle.asyncInitialization(application);
    }

    /**
     * 字体大小不随系统设置缩放
     */
    public static void onActivityCreated(Activity activity) {
        // Applies the same reset as attachBaseContext to the Activity's own resources.
        configFontScale(activity);
    }

    private static void configFontScale(Context context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_configFontScale, null, null, context);
        // Static, so the JoinPoint has no this or target and around gets false.
        around(new RiderApplicationLifeCycle$ConfigFontScaleClosure(new Object[]{context, joinPoint}), false);
    }

    @SuppressWarnings("deprecation")
    static final void configFontScaleImpl(Context context, JoinPoint joinPoint) {
        // Works on whatever Context it is given: the application context at start, each Activity
        // later.
        Configuration configuration = context.getResources().getConfiguration();
        // Writes only when the scale differs: a system scale of 1.3 is brought back to 1.0, and at
        // 1.0 nothing is updated.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            // updateConfiguration is deprecated on the platform, which is why warnings are
            // suppressed on this method.
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
    }

    String getCurrentProcessName(Context context, int pid) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_getCurrentProcessName, this, this, context, Conversions.intObject(pid));
        // The pid is boxed for the closure and the String result is cast back from Object.
        return (String) around(new RiderApplicationLifeCycle$GetCurrentProcessNameClosure(
                new Object[]{this, context, Conversions.intObject(pid), joinPoint}), true);
    }

    /**
     * Scans the running processes for the given pid and returns the first match's name; a null
     * manager, a null list or no match all fall back to the package name.
     */
    static final String getCurrentProcessNameImpl(RiderApplicationLifeCycle lifeCycle, Context context, int pid, JoinPoint joinPoint) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    void logProcessInfo(Context context, boolean isMainProcess) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_logProcessInfo, this, this, context, Conversions.booleanObject(isMainProcess));
        around(new RiderApplicationLifeCycle$LogProcessInfoClosure(
                new Object[]{this, context, Conversions.booleanObject(isMainProcess), joinPoint}), true);
    }

    static final void logProcessInfoImpl(RiderApplicationLifeCycle lifeCycle, Context context, boolean isMainProcess, JoinPoint joinPoint) {
        // The name is looked up again here instead of being passed in.
        lifeCycle.appLog.info("process: " + lifeCycle.getCurrentProcessName(context, Process.myPid())
                + " pid: " + Process.myPid() + " main: " + isMainProcess);
    }

    /*********************************** WebView *******************************************/

    /**
     * Android 9 的 WebView 不能在多个进程共用数据目录：非主进程使用各自的目录
     */
    void initWebViewDirAndroid9(Context context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initWebViewDirAndroid9, this, this, context);
        around(new RiderApplicationLifeCycle$InitWebViewDirAndroid9Closure(new Object[]{this, context, joinPoint}), true);
    }

    /**
     * Android 9 and up only; the main process keeps the default folder, and any other process uses
     * its own name as the suffix, e.g. a process named pkg:web gets a folder with that suffix.
     */
    static final void initWebViewDirAndroid9Impl(RiderApplicationLifeCycle lifeCycle, Context context, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = lifeCycle.getCurrentProcessName(context, Process.myPid());
            if (!context.getPackageName().equals(processName)) {
                // The suffix must be set before the process creates any WebView, which is why this
                // runs from attachBaseContext.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 数据目录已被其他进程锁住时，本进程改用自己的目录
     */
    void initWebViewDirAndroid9B(Context context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initWebViewDirAndroid9B, this, this, context);
        around(new RiderApplicationLifeCycle$InitWebViewDirAndroid9BClosure(new Object[]{this, context, joinPoint}), true);
    }

    static final void initWebViewDirAndroid9BImpl(RiderApplicationLifeCycle lifeCycle, Context context, JoinPoint joinPoint) {
        // The && keeps tryLockFail, and its getDataDir call, off versions before Android 9.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && lifeCycle.tryLockFail(context)) {
            // Unlike the other branch, this applies to the main process too when the lock is busy.
            WebView.setDataDirectorySuffix(lifeCycle.getCurrentProcessName(context, Process.myPid()));
        }
    }

    boolean tryLockFail(Context context) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_tryLockFail, this, this, context);
        // The boxed Boolean returned by around is unboxed by Conversions.booleanValue.
        return Conversions.booleanValue(around(new RiderApplicationLifeCycle$TryLockFailClosure(new Object[]{this, context, joinPoint}), true));
    }

    static final boolean tryLockFailImpl(RiderApplicationLifeCycle lifeCycle, Context context, JoinPoint joinPoint) {
        // The lock file inside the default WebView folder under the app's data directory.
        File lockFile = new File(context.getDataDir(), "app_webview/webview_data.lock");
        // No lock file means there is nothing to contend with, so the shared folder is used.
        if (!lockFile.exists()) {
            return false;
        }
        // try-with-resources closes the file even when tryLock throws.
        try (RandomAccessFile file = new RandomAccessFile(lockFile, "rw")) {
            // tryLock returns null when another process holds the lock; a lock already held in
            // this process throws OverlappingFileLockException, which the catch below also turns
            // into true.
            FileLock lock = file.getChannel().tryLock();
            if (lock == null) {
                return true;
            }
            // The lock is only a probe and is released at once, so this process does not keep the
            // folder locked.
            lock.release();
            return false;
        } catch (Exception e) {
            lifeCycle.appLog.error("tryLockFail", e);
            // Any error counts as a failed lock, so the process moves to its own folder instead of
            // sharing.
            return true;
        }
    }

    /*********************************** Logging *******************************************/

    void setJSONParserLogger() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_setJSONParserLogger, this, this);
        around(new RiderApplicationLifeCycle$SetJsonParserLoggerClosure(new Object[]{this, joinPoint}), true);
    }

    static final void setJSONParserLoggerImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // Installs a JsonUtils logger object that holds this instance.
        JsonUtils.setLogger(new RiderApplicationLifeCycle$9(lifeCycle));
    }

    void setOmegaTraceLogger() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_setOmegaTraceLogger, this, this);
        around(new RiderApplicationLifeCycle$SetOmegaTraceLoggerClosure(new Object[]{this, joinPoint}), true);
    }

    static final void setOmegaTraceLoggerImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // Installs an OmegaTrace log sink object that holds this instance.
        OmegaTrace.setTraceLog(new RiderApplicationLifeCycle$10(lifeCycle));
    }

    void setSkeletonTracer() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_setSkeletonTracer, this, this);
        around(new RiderApplicationLifeCycle$SetSkeletonTracerClosure(new Object[]{this, joinPoint}), true);
    }

    static final void setSkeletonTracerImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // A static flag, so tracing stays on for the whole process once set.
        TraceUtils.enabled = true;
    }

    /*********************************** Init *******************************************/

    void initLocalization(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initLocalization, this, this, application);
        around(new RiderApplicationLifeCycle$InitLocalizationClosure(new Object[]{this, application, joinPoint}), true);
    }

    static final void initLocalizationImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // Localization service first, then the RFusion kit init with the same application.
        LocalizationHelper.Companion.initLocalizationService(application);
        RFusionAbility.Companion.init(application);
    }

    void initActivityManager(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initActivityManager, this, this, application);
        around(new RiderApplicationLifeCycle$InitActivityManagerClosure(new Object[]{this, application, joinPoint}), true);
    }

    static final void initActivityManagerImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // Activity callbacks are registered on the application first, then a MainActivityListener
        // is attached for RiderMainActivity only.
        ActivityManager.getInstance().registerActivityCallbacks(application);
        ActivityManager.getInstance().registerActivityLifecycleListener(RiderMainActivity.class, new MainActivityListener());
    }

    void initApolloListeners() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initApolloListeners, this, this);
        around(new RiderApplicationLifeCycle$InitApolloListenersClosure(new Object[]{this, joinPoint}), true);
    }

    static final void initApolloListenersImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // One listener on ApolloConfig and one on ApolloSdk toggle state changes, both holding
        // this instance.
        ApolloConfig.addApolloListener(new RiderApplicationLifeCycle$1(lifeCycle));
        ApolloSdk.addToggleStateChangeListener(new RiderApplicationLifeCycle$2(lifeCycle));
    }

    void updateApolloConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_updateApolloConfig, this, this);
        around(new RiderApplicationLifeCycle$UpdateApolloConfigClosure(new Object[]{this, joinPoint}), true);
    }

    static final void updateApolloConfigImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // Sets the object ApolloSdk asks for request parameters; it holds this instance.
        ApolloSdk.setRequestParamsProvider(new RiderApplicationLifeCycle$3(lifeCycle));
    }

    void initAppStatusMonitor() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initAppStatusMonitor, this, this);
        around(new RiderApplicationLifeCycle$InitAppStatusMonitorClosure(new Object[]{this, joinPoint}), true);
    }

    static final void initAppStatusMonitorImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // MonitorCenter gets a debug logger tied to this instance before the monitor starts.
        MonitorCenter.setDebugLoger(new MonitorDebugLogger(lifeCycle));
        // An appstatus folder under the application's internal files directory; it is not created
        // here.
        File folder = new File(FoundationApplicationListener.getApplication().getFilesDir(), "appstatus");
        // The folder path is passed as a method reference, so it is read when the handler asks for
        // it, not here.
        RiderMonitorCenter.ensureHandler().start(new RiderStatusSource(), folder::getPath);
    }

    void initMqcLocationListener() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initMqcLocationListener, this, this);
        around(new RiderApplicationLifeCycle$InitMqcLocationListenerClosure(new Object[]{this, joinPoint}), true);
    }

    static final void initMqcLocationListenerImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // Added once per main-process start to the shared RiderLocationService instance; nothing
        // here removes it.
        RiderLocationService.getInstance().addListener2(new MqcLocationListener());
    }

    void initMemoryMonitor(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initMemoryMonitor, this, this, application);
        around(new RiderApplicationLifeCycle$InitMemoryMonitorClosure(new Object[]{this, application, joinPoint}), true);
    }

    static final void initMemoryMonitorImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // The duration is read from ApolloConfig once, while the monitor is built, and
        // MemoryLogger is its only listener.
        MemoryProvider.Companion.newBuilder()
                .duration(ApolloConfig.getMemoryToggleDuration())
                .addMemoryListener(new MemoryLogger())
                .build()
                .start(application);
    }

    void initFlutter(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initFlutter, this, this, application);
        around(new RiderApplicationLifeCycle$InitFlutterClosure(new Object[]{this, application, joinPoint}), true);
    }

    static final void initFlutterImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // The engine is made on the main thread during onCreate, handed to RNacho, and then gets
        // its channels registered on its Dart executor.
        FlutterEngine engine = new FlutterEngine(application);
        RNacho.getInstance().setFlutterEngine(engine);
        FlutterPluginRegistrar.registerChannels(engine.getDartExecutor());
        // DidiNetworkPlugin gets a parameter callback object that holds this instance.
        DidiNetworkPlugin.setNetworkParamsCallback(new NetworkParamsCallbackImpl(lifeCycle));
    }

    void initAppsFlyer(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_initAppsFlyer, this, this, application);
        around(new RiderApplicationLifeCycle$InitAppsFlyerClosure(new Object[]{this, application, joinPoint}), true);
    }

    static final void initAppsFlyerImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // init with the dev key and a listener comes before start, which is given the same
        // application.
        AppsFlyerLib.getInstance().init(APPS_FLYER_DEV_KEY, new AppsFlyerListener(lifeCycle), application);
        AppsFlyerLib.getInstance().start(application);
    }

    /**
     * 非首屏必需的初始化，在主线程空闲后执行
     */
    void asyncInitialization(Application application) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_asyncInitialization, this, this, application);
        around(new RiderApplicationLifeCycle$AsyncInitializationClosure(new Object[]{this, application, joinPoint}), true);
    }

    static final void asyncInitializationImpl(RiderApplicationLifeCycle lifeCycle, Application application, JoinPoint joinPoint) {
        // post queues the runnable on the main looper behind messages already there, so it runs
        // after onCreate returns; the runnable holds this instance and the application.
        new Handler(Looper.getMainLooper()).post(new RiderApplicationLifeCycle$4(lifeCycle, application));
    }

    void startDeliveryService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_startDeliveryService, this, this);
        around(new RiderApplicationLifeCycle$StartDeliveryServiceClosure(new Object[]{this, joinPoint}), true);
    }

    static final void startDeliveryServiceImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        DeliveryService.getInstance().start();
    }

    void registerLoginListener() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_registerLoginListener, this, this);
        around(new RiderApplicationLifeCycle$RegisterLoginListenerClosure(new Object[]{this, joinPoint}), true);
    }

    static final void registerLoginListenerImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // The login listener object holds this instance.
        LoginService.getInstance().addLoginListener(new RiderApplicationLifeCycle$11(lifeCycle));
    }

    void onSignIn() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_onSignIn, this, this);
        around(new RiderApplicationLifeCycle$OnSignInClosure(new Object[]{this, joinPoint}), true);
    }

    static final void onSignInImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // Logs, then refreshes the app config through syncAppConfig, which goes through around
        // again.
        lifeCycle.appLog.info("onSignIn");
        lifeCycle.syncAppConfig();
    }

    void registerAppStatusListener() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_registerAppStatusListener, this, this);
        around(new RiderApplicationLifeCycle$RegisterAppStatusListenerClosure(new Object[]{this, joinPoint}), true);
    }

    static final void registerAppStatusListenerImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        AppStatusManager.getInstance().addListener(new RiderApplicationLifeCycle$12(lifeCycle));
    }

    /**
     * 上线后启动保活服务，下线后停止
     */
    void keepAliveServiceSetUp() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_keepAliveServiceSetUp, this, this);
        around(new RiderApplicationLifeCycle$KeepAliveServiceSetUpClosure(new Object[]{this, joinPoint}), true);
    }

    static final void keepAliveServiceSetUpImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // StateListenerImpl gets this instance and listens on the shared RiderStateMachine.
        RiderStateMachine.getInstance().addListener(new StateListenerImpl(lifeCycle));
    }

    void syncAppConfig() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_syncAppConfig, this, this);
        around(new RiderApplicationLifeCycle$SyncAppConfigClosure(new Object[]{this, joinPoint}), true);
    }

    static final void syncAppConfigImpl(RiderApplicationLifeCycle lifeCycle, JoinPoint joinPoint) {
        // Two requests in order: ConfigRepo refreshes its config, then TextConfigRepo requests the
        // text config.
        RiderRepoFactory.getRepo(ConfigRepo.class).refreshConfig();
        RiderRepoFactory.getRepo(TextConfigRepo.class).requestTextConfig();
    }

    /*********************************** ObjectBox *******************************************/

    public static BoxStore getBoxStore() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_getBoxStore, null, null);
        // Static, so there is no this or target and around gets false; the result is cast back
        // from Object.
        return (BoxStore) around(new RiderApplicationLifeCycle$GetBoxStoreClosure(new Object[]{joinPoint}), false);
    }

    static final BoxStore getBoxStoreImpl(JoinPoint joinPoint) {
        // Returns null until setBoxStore has run.
        return boxStore;
    }

    public static void setBoxStore(BoxStore store) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_setBoxStore, null, null, store);
        around(new RiderApplicationLifeCycle$SetBoxStoreClosure(new Object[]{store, joinPoint}), false);
    }

    static final void setBoxStoreImpl(BoxStore store, JoinPoint joinPoint) {
        // Replaces any store set before.
        boxStore = store;
    }

    /**
     * 定位成功与失败计入质量监控
     */
    static final class MqcLocationListener extends FoundationLocationListener {

        @Override
        public void onLocationChanged(DIDILocation location) {
            // Reports two 1/0 flags, rider online and then a trip present; an online rider with a
            // trip reports 1, 1.
            MqcMonitorTraceUtil.trackLocationSuccess(RiderStateMachine.getInstance().isOnline() ? 1 : 0,
                    TripRepo.getInstance().hasTrip() ? 1 : 0);
        }

        @Override
        public void onLocationError(int errorCode, LocError error) {
            // Reports the code, the error's text (null when the error is null), then 1 when the
            // activity stack is not empty, then the online flag and the trip flag.
            MqcMonitorTraceUtil.trackLocationError(errorCode, String.valueOf(error),
                    ActivityManager.getInstance().isStackEmpty() ? 0 : 1,
                    RiderStateMachine.getInstance().isOnline() ? 1 : 0,
                    TripRepo.getInstance().hasTrip() ? 1 : 0);
        }
    }

    /*********************************** Woven calls *******************************************/

    /**
     * Runs the body through MethodAspect's around advice, as the woven callers of the closures do.
     */
    private static Object around(org.aspectj.runtime.internal.AroundClosure closure, boolean hasThis) {
        try {
            // hasThis chooses which of the two flag values goes to linkClosureAndJoinPoint;
            // instance wrappers pass true and static ones false.
            return MethodAspect.aspectOf().aroundExecution(closure.linkClosureAndJoinPoint(hasThis ? 0x11010 : 0x10000));
        } catch (Throwable throwable) {
            // Whatever the advice or the body throws, checked or not, leaves unchanged, without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows the original throwable; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * One static part per wrapped method, set in ajc$preClinit; each stays null until the static
     * initializer has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_attachBaseContext;
    private static JoinPoint.StaticPart ajc$tjp_onCreate;
    private static JoinPoint.StaticPart ajc$tjp_configFontScale;
    private static JoinPoint.StaticPart ajc$tjp_getCurrentProcessName;
    private static JoinPoint.StaticPart ajc$tjp_logProcessInfo;
    private static JoinPoint.StaticPart ajc$tjp_initWebViewDirAndroid9;
    private static JoinPoint.StaticPart ajc$tjp_initWebViewDirAndroid9B;
    private static JoinPoint.StaticPart ajc$tjp_tryLockFail;
    private static JoinPoint.StaticPart ajc$tjp_setJSONParserLogger;
    private static JoinPoint.StaticPart ajc$tjp_setOmegaTraceLogger;
    private static JoinPoint.StaticPart ajc$tjp_setSkeletonTracer;
    private static JoinPoint.StaticPart ajc$tjp_initLocalization;
    private static JoinPoint.StaticPart ajc$tjp_initActivityManager;
    private static JoinPoint.StaticPart ajc$tjp_initApolloListeners;
    private static JoinPoint.StaticPart ajc$tjp_updateApolloConfig;
    private static JoinPoint.StaticPart ajc$tjp_initAppStatusMonitor;
    private static JoinPoint.StaticPart ajc$tjp_initMqcLocationListener;
    private static JoinPoint.StaticPart ajc$tjp_initMemoryMonitor;
    private static JoinPoint.StaticPart ajc$tjp_initFlutter;
    private static JoinPoint.StaticPart ajc$tjp_initAppsFlyer;
    private static JoinPoint.StaticPart ajc$tjp_asyncInitialization;
    private static JoinPoint.StaticPart ajc$tjp_startDeliveryService;
    private static JoinPoint.StaticPart ajc$tjp_registerLoginListener;
    private static JoinPoint.StaticPart ajc$tjp_onSignIn;
    private static JoinPoint.StaticPart ajc$tjp_registerAppStatusListener;
    private static JoinPoint.StaticPart ajc$tjp_keepAliveServiceSetUp;
    private static JoinPoint.StaticPart ajc$tjp_syncAppConfig;
    private static JoinPoint.StaticPart ajc$tjp_getBoxStore;
    private static JoinPoint.StaticPart ajc$tjp_setBoxStore;

    static {
        // Must stay after the static part fields, so their declarations do not reset the values.
        ajc$preClinit();
    }

    /**
     * Fills every static part field in one pass; it runs from the static block, before any wrapper
     * can be called.
     */
    private static void ajc$preClinit() {
        // Every static part names this source file and class.
        Factory factory = new Factory("RiderApplicationLifeCycle.java", RiderApplicationLifeCycle.class);
        String type = "com.didi.rider.app.application.RiderApplicationLifeCycle";
        // Arguments: modifier string, method name, declaring type, parameter types, parameter
        // names and return type; methods with several parameters use colon-separated lists, as
        // getCurrentProcessName does, and methods with none pass empty strings.
        ajc$tjp_attachBaseContext = sjp(factory, "1", "attachBaseContext", type, "android.content.Context", "context", "void");
        ajc$tjp_onCreate = sjp(factory, "1", "onCreate", type, "android.app.Application", "application", "void");
        ajc$tjp_configFontScale = sjp(factory, "a", "configFontScale", type, "android.content.Context", "context", "void");
        ajc$tjp_getCurrentProcessName = sjp(factory, "0", "getCurrentProcessName", type, "android.content.Context:int", "context:pid", "java.lang.String");
        ajc$tjp_logProcessInfo = sjp(factory, "0", "logProcessInfo", type, "android.content.Context:boolean", "context:isMainProcess", "void");
        ajc$tjp_initWebViewDirAndroid9 = sjp(factory, "0", "initWebViewDirAndroid9", type, "android.content.Context", "context", "void");
        ajc$tjp_initWebViewDirAndroid9B = sjp(factory, "0", "initWebViewDirAndroid9B", type, "android.content.Context", "context", "void");
        ajc$tjp_tryLockFail = sjp(factory, "0", "tryLockFail", type, "android.content.Context", "context", "boolean");
        ajc$tjp_setJSONParserLogger = sjp(factory, "0", "setJSONParserLogger", type, "", "", "void");
        ajc$tjp_setOmegaTraceLogger = sjp(factory, "0", "setOmegaTraceLogger", type, "", "", "void");
        ajc$tjp_setSkeletonTracer = sjp(factory, "0", "setSkeletonTracer", type, "", "", "void");
        ajc$tjp_initLocalization = sjp(factory, "0", "initLocalization", type, "android.app.Application", "application", "void");
        ajc$tjp_initActivityManager = sjp(factory, "0", "initActivityManager", type, "android.app.Application", "application", "void");
        ajc$tjp_initApolloListeners = sjp(factory, "0", "initApolloListeners", type, "", "", "void");
        ajc$tjp_updateApolloConfig = sjp(factory, "0", "updateApolloConfig", type, "", "", "void");
        ajc$tjp_initAppStatusMonitor = sjp(factory, "0", "initAppStatusMonitor", type, "", "", "void");
        ajc$tjp_initMqcLocationListener = sjp(factory, "0", "initMqcLocationListener", type, "", "", "void");
        ajc$tjp_initMemoryMonitor = sjp(factory, "0", "initMemoryMonitor", type, "android.app.Application", "application", "void");
        ajc$tjp_initFlutter = sjp(factory, "0", "initFlutter", type, "android.app.Application", "application", "void");
        ajc$tjp_initAppsFlyer = sjp(factory, "0", "initAppsFlyer", type, "android.app.Application", "application", "void");
        ajc$tjp_asyncInitialization = sjp(factory, "0", "asyncInitialization", type, "android.app.Application", "application", "void");
        ajc$tjp_startDeliveryService = sjp(factory, "0", "startDeliveryService", type, "", "", "void");
        ajc$tjp_registerLoginListener = sjp(factory, "0", "registerLoginListener", type, "", "", "void");
        ajc$tjp_onSignIn = sjp(factory, "0", "onSignIn", type, "", "", "void");
        ajc$tjp_registerAppStatusListener = sjp(factory, "0", "registerAppStatusListener", type, "", "", "void");
        ajc$tjp_keepAliveServiceSetUp = sjp(factory, "0", "keepAliveServiceSetUp", type, "", "", "void");
        ajc$tjp_syncAppConfig = sjp(factory, "0", "syncAppConfig", type, "", "", "void");
        ajc$tjp_getBoxStore = sjp(factory, "9", "getBoxStore", type, "", "", "io.objectbox.BoxStore");
        ajc$tjp_setBoxStore = sjp(factory, "9", "setBoxStore", type, "io.objectbox.BoxStore", "store", "void");
    }

    private static JoinPoint.StaticPart sjp(Factory factory, String modifiers, String name, String type,
                                            String parameterTypes, String parameterNames, String returnType) {
        // Every static part is a method-execution join point with an empty exception-type list.
        return factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(modifiers, name, type, parameterTypes, parameterNames, "", returnType), 0);
    }
}
